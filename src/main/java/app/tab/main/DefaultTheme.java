/*
 * View model whose reset override does nothing, leaving no state to clear.
 */
package app.tab.main;

import app.api.BaseKViewModel;

public final class DefaultTheme extends BaseKViewModel {

    @Override
    public final void reset() {

    }
}
