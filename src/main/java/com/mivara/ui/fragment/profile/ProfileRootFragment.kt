/*
 * Inflates the profile root layout through BaseFragment and adds no behavior of its own.
 */
package com.mivara.ui.fragment.profile

import app.ui.base.BaseFragment
import com.mivara.R

class ProfileRootFragment : BaseFragment(R.layout.fragment_profile_root)
