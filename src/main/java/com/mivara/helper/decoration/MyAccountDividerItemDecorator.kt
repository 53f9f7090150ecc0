package com.mivara.helper.decoration

import android.graphics.drawable.Drawable

/**
 * The divider between the rows of the my-account action list.
 */
class MyAccountDividerItemDecorator(divider: Drawable) : CustomDividerItemDecorator(divider)
