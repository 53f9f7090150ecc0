package adapters

/**
 * Receives the tap on a home banner with the index of the banner in the list (already wrapped
 * from the looping pager position).
 */
fun interface BannerClickListener {
    fun onBannerClick(position: Int)
}
