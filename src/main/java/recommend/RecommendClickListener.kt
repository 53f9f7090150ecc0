package recommend

import android.view.View
import com.mivara.helper.extension.shareUrl
import com.mivara.ui.fragment.recommend.RecommendFriendFragment

/**
 * Clicks of the two referral buttons: kind 0 shares the invite message, any other kind copies the
 * referral code. Nothing happens while the text has not arrived yet.
 */
class RecommendClickListener(val fragment: RecommendFriendFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The fragment's fields are named the other way round: inviterCode holds the share message
        // and inviteMessage holds the referral code.
        when (kind) {
            0 -> fragment.inviterCode?.let { fragment.shareUrl(it) }
            else -> fragment.inviteMessage?.let { fragment.copyText(it) }
        }
    }
}
