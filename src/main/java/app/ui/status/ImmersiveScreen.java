/*
 * Final subclass of BaseKViewModel that declares no members, so everything comes from the base
 * class.
 */
package app.ui.status;

import app.api.BaseKViewModel;

public final class ImmersiveScreen extends BaseKViewModel {
}
