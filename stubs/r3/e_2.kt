// Stand-in for the app's obfuscated name of com.google.android.material.bottomsheet.BottomSheetDialogFragment (r3.e_2): hands on to the served library.
package r3

typealias e_2 = com.google.android.material.bottomsheet.BottomSheetDialogFragment
