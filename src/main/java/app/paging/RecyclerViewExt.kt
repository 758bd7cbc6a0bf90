/*
 * Scroll listeners that call loadNext whenever the adapter's last item is visible. The two
 * versions differ only in how many attached children are required. The cast needs a
 * LinearLayoutManager or a subclass, and any other layout manager throws ClassCastException on the
 * first scroll.
 */
package app.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addLoadNextPageListener(threshold:Int, loadNext:()->Unit){
    addOnScrollListener(object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val childCount = layoutManager.childCount
            // With threshold 5, at least 6 children must be laid out, so a list too short to show
            // that many never triggers loadNext.
            if (childCount > threshold) {
                // This fires on every scroll event while the last item is visible, so repeated
                // calls depend on guards such as loadingNext in loadNextPage.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    loadNext.invoke()
                }
            }
        }
    })
}

fun RecyclerView.addLoadNextPageListener(loadNext:()->Unit){
    addOnScrollListener(object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val childCount = layoutManager.childCount
            // This only skips lists with no laid-out children.
            if (childCount > 0) {
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    loadNext.invoke()
                }
            }
        }
    })
}
