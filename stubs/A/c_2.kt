// Stand-in for the app's obfuscated name of androidx.constraintlayout.widget.ConstraintLayout.LayoutParams (A.c_2).
package A

typealias c_2 = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
