/*
 * Implemented by a host that receives an empty-state view through setEmptyViewInternal.
 */
package unnamed;

import android.view.View;

public interface EmptyViewHost {
    public void setEmptyViewInternal(View emptyView);
}
