// Stand-in for AndroidX DefaultItemAnimator's remove-animation listener.
package app.recycler;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    /**
     * Ignores arguments; no removal-finished callback, unlike AndroidX.
     */
    public RemoveAnimationListener(FadeItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
    }
}
