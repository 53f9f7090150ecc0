/*
 * Turns an inflated root view into a FragmentEditMyAccountInfoBinding, exposed as a one-argument
 * Kotlin function reference so it can be used as a (View) -> binding function. invoke looks up the
 * required child views in a fixed order. From nested containers it builds three list sub-bindings,
 * a code section binding and a main section binding, then assembles the root binding. The first
 * lookup that returns null decides the error. Each container keeps the ID it is currently seeking
 * in its own tracking variable, and that ID's resource name becomes the NullPointerException
 * message.
 */
package melvemex;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.EditAccountInfoBinding;
import app.ui.binding.FragmentEditMyAccountInfoBinding;
import app.ui.binding.ListBinding;

import kotlin.jvm.functions.Function1;

/**
 * Binds the edit-account-info layout; throws when a required view is missing.
 */
public final class EditMyAccountInfoBinder
		extends FunctionReferenceImpl
		implements Function1 {
	/**
	 * Shared singleton; the class keeps no per-call state of its own, so one instance serves every
	 * call.
	 */
	public static final EditMyAccountInfoBinder INSTANCE;
	
	static {
		// Arity 1 matches invoke's single View argument; the owner class, name and JVM signature
		// describe the bind method this reference points to, and flags 0 is passed through
		// unchanged.
		INSTANCE = new EditMyAccountInfoBinder(
				1 , FragmentEditMyAccountInfoBinding.class , "bind" ,
				"bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentEditMyAccountInfoBinding;" ,
				0);
	}
	
	/**
	 * Forwards the reference metadata to FunctionReferenceImpl; the static initializer is the only
	 * caller shown.
	 */
	public EditMyAccountInfoBinder(int arity , Class owner , String name , String signature , int flags) {
		super( arity , owner , name , signature , flags );
	}
	
	/**
	 * Returns the root binding only when every required view exists; otherwise it throws
	 * NullPointerException naming the first missing ID. Lookups stop at the first null, so views
	 * later in the order are never searched once one fails.
	 */
	@Override
	public final Object invoke(Object object) {
		// The argument must be the layout's root view; a non-View throws ClassCastException here,
		// and the final cast to RelativeLayout requires the root to be one.
		View view = (View)object;
		// n holds the root-level ID currently being sought, so the shared throw at the bottom can
		// report it; it is reassigned before each root lookup.
		int n = 2131230879;
		TextView textView = (TextView)ViewBindings.findChildViewById( view , 2131230879 );
		// Breaking out of rootLookup, or falling off the end of it, lands on the shared throw that
		// uses n.
		rootLookup: {
			if (textView != null) {
				n = 2131230913;
				AppBottomButtonView appBottomButtonView = (AppBottomButtonView)ViewBindings.findChildViewById( view , 2131230913 );
				if (appBottomButtonView != null) {
					n = 2131230951;
					SmoothCheckBox smoothCheckBox = (SmoothCheckBox)ViewBindings.findChildViewById( view , 2131230951 );
					if (smoothCheckBox != null) {
						n = 2131231385;
						View firstListRoot = ViewBindings.findChildViewById( view , 2131231385 );
						if (firstListRoot != null) {
							// The RecyclerView is searched inside the list container rather than
							// the root, and a miss throws at once with that child's own ID instead
							// of n; the second and third lists follow the same pattern.
							RecyclerView firstRecyclerView = (RecyclerView)ViewBindings.findChildViewById( firstListRoot , 2131231593 );
							if (firstRecyclerView == null) {
								String resourceName = firstListRoot.getResources().getResourceName( 2131231593 );
								throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
							}
							ListBinding firstListBinding = new ListBinding( (LinearLayout)firstListRoot , firstRecyclerView , 0 );
							n = 2131231390;
							View codeSectionRoot = ViewBindings.findChildViewById( view , 2131231390 );
							if (codeSectionRoot != null) {
								// codeChildId plays the role of n for children of the code
								// section, so a missing child is reported by the throw after this
								// block with the child's ID rather than the container's.
								int codeChildId = 2131231089;
								EditText codeEditText = (EditText)ViewBindings.findChildViewById( codeSectionRoot , 2131231089 );
								if (codeEditText != null) {
									codeChildId = 2131231861;
									TextView codeTextView = (TextView)ViewBindings.findChildViewById( codeSectionRoot , 2131231861 );
									if (codeTextView != null) {
										codeChildId = 2131231902;
										// This child is only checked for presence and is not
										// stored in the binding; the same holds for the two
										// RelativeLayout checks and the toolbar check further
										// down.
										if ((TextView)ViewBindings.findChildViewById( codeSectionRoot , 2131231902 ) != null) {
											AppBottomButtonBinding codeSectionBinding = new AppBottomButtonBinding(
													(LinearLayout)codeSectionRoot , codeEditText , codeTextView , 4 );
											n = 2131231393;
											View secondListRoot = ViewBindings.findChildViewById( view , 2131231393 );
											// Leaving mainLookup early, by break or because the
											// second list container or main section container is
											// null, reaches break rootLookup, so those failures
											// are reported through n. Example: if the lookup of
											// 2131231393 returns null, n still holds 2131231393
											// and that ID's resource name ends up in the message.
											mainLookup: {
												if (secondListRoot != null) {
													RecyclerView secondRecyclerView = (RecyclerView)ViewBindings.findChildViewById( secondListRoot , 2131231598 );
													if (secondRecyclerView == null) {
														String resourceName = secondListRoot.getResources()
																.getResourceName( 2131231598 );
														throw new NullPointerException( "Missing required view with ID: "
																.concat( resourceName ) );
													}
													ListBinding secondListBinding = new ListBinding( (LinearLayout)secondListRoot ,
															secondRecyclerView , 1 );
													n = 2131231394;
													View mainSectionRoot = ViewBindings.findChildViewById( view , 2131231394 );
													if (mainSectionRoot != null) {
														// mainChildId tracks the child being sought inside
														// the main section; any null among its children
														// falls through to the throw after the nested ifs,
														// which names that child.
														int mainChildId = 2131230919;
														MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById( mainSectionRoot ,
																2131230919 );
														if (materialButton != null) {
															mainChildId = 2131231092;
															EditText mainEditText = (EditText)ViewBindings.findChildViewById( mainSectionRoot , 2131231092 );
															if (mainEditText != null) {
																mainChildId = 2131231279;
																ImageView imageView = (ImageView)ViewBindings.findChildViewById( mainSectionRoot , 2131231279 );
																if (imageView != null) {
																	mainChildId = 2131231381;
																	LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById( mainSectionRoot ,
																			2131231381 );
																	if (linearLayout != null) {
																		mainChildId = 2131231383;
																		// This child is bound through
																		// AppBottomButtonBinding.bind rather than the
																		// constructor, so its own children are resolved by
																		// that method, not here.
																		View nestedSectionView = ViewBindings.findChildViewById( mainSectionRoot , 2131231383 );
																		if (nestedSectionView != null) {
																			AppBottomButtonBinding nestedSectionBinding = AppBottomButtonBinding
																					.bind( nestedSectionView );
																			mainChildId = 2131231572;
																			if ((RelativeLayout)ViewBindings.findChildViewById( mainSectionRoot , 2131231572 )
																					!= null) {
																				mainChildId = 2131231809;
																				TextView firstTextView = (TextView)ViewBindings.findChildViewById( mainSectionRoot ,
																						2131231809 );
																				if (firstTextView != null) {
																					mainChildId = 2131231825;
																					TextView secondTextView = (TextView)ViewBindings.findChildViewById( mainSectionRoot ,
																							2131231825 );
																					if (secondTextView != null) {
																						mainChildId = 2131231885;
																						TextView thirdTextView = (TextView)ViewBindings.findChildViewById( mainSectionRoot ,
																								2131231885 );
																						if (thirdTextView != null) {
																							mainChildId = 2131231888;
																							TextView fourthTextView = (TextView)ViewBindings.findChildViewById( mainSectionRoot ,
																									2131231888 );
																							if (fourthTextView != null) {
																								mainChildId = 2131232002;
																								AppTextInputView firstInputView = (AppTextInputView)ViewBindings.findChildViewById( mainSectionRoot ,
																										2131232002 );
																								if (firstInputView != null) {
																								mainChildId = 2131232006;
																								AppTextInputView secondInputView = (AppTextInputView)ViewBindings.findChildViewById( mainSectionRoot ,
																										2131232006 );
																								if (secondInputView != null) {
																								mainChildId = 2131232012;
																								AppTextInputView thirdInputView = (AppTextInputView)ViewBindings.findChildViewById( mainSectionRoot ,
																										2131232012 );
																								if (thirdInputView != null) {
																								mainChildId = 2131232023;
																								AppTextInputView fourthInputView = (AppTextInputView)ViewBindings.findChildViewById( mainSectionRoot ,
																										2131232023 );
																								if (fourthInputView != null) {
																								// Reached only after all fourteen child lookups in
																								// the main section succeed; from here on every
																								// failure is a root-level one reported through n.
																								EditAccountInfoBinding mainSectionBinding = new EditAccountInfoBinding(
																										(LinearLayout)mainSectionRoot ,
																										materialButton , mainEditText , imageView , linearLayout ,
																										nestedSectionBinding ,
																										firstTextView , secondTextView , thirdTextView , fourthTextView ,
																										firstInputView , secondInputView , thirdInputView ,
																										fourthInputView );
																								n = 2131231396;
																								View thirdListRoot = ViewBindings.findChildViewById( view , 2131231396 );
																								if (thirdListRoot != null) {
																								RecyclerView thirdRecyclerView = (RecyclerView)ViewBindings.findChildViewById( thirdListRoot ,
																										2131231612 );
																								if (thirdRecyclerView == null) {
																								String resourceName = thirdListRoot.getResources()
																										.getResourceName( 2131231612 );
																								throw new NullPointerException( "Missing required view with ID: "
																										.concat( resourceName ) );
																								}
																								ListBinding thirdListBinding = new ListBinding( (LinearLayout)thirdListRoot ,
																										thirdRecyclerView , 2 );
																								n = 2131231576;
																								if ((RelativeLayout)ViewBindings.findChildViewById( view , 2131231576 )
																										!= null) {
																								n = 2131231863;
																								TextView rootTextView = (TextView)ViewBindings.findChildViewById( view ,
																										2131231863 );
																								if (rootTextView != null) {
																								n = 2131231974;
																								if ((AppToolbar)ViewBindings.findChildViewById( view , 2131231974 )
																										!= null) {
																								// The root view becomes the binding's root as a
																								// RelativeLayout; views that were only checked for
																								// presence are not passed in.
																								return new FragmentEditMyAccountInfoBinding(
																										(RelativeLayout)view ,
																										textView ,
																										appBottomButtonView ,
																										smoothCheckBox ,
																										firstListBinding ,
																										codeSectionBinding ,
																										secondListBinding ,
																										mainSectionBinding ,
																										thirdListBinding ,
																										rootTextView );
																								}
																								}
																								}
																								}
																								// Taken when the third list container, the
																								// RelativeLayout, the root TextView or the toolbar
																								// is missing; control goes on to break rootLookup
																								// and the error names n.
																								break mainLookup;
																								}
																								}
																								}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
														// Reports the missing main section child, resolving
														// its name through the section container's
														// resources.
														String resourceName = mainSectionRoot.getResources().getResourceName( mainChildId );
														throw new NullPointerException( "Missing required view with ID: "
																.concat( resourceName ) );
													}
												}
											}
											break rootLookup;
										}
									}
								}
								// Reached only when one of the code section's three children is
								// null; the message names codeChildId.
								String resourceName = codeSectionRoot.getResources().getResourceName( codeChildId );
								throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
							}
						}
					}
				}
			}
		}
		// Covers every root-level miss, including the second list and main section containers,
		// using the ID last stored in n.
		String resourceName = view.getResources().getResourceName( n );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
