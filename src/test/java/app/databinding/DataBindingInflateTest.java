/*
 * Inflates one layout through DataBindingUtil under Robolectric and checks its generated binding
 * class, its plain views, the type of each included binding, and the root's link back.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.shu3743.way374317ac.lubei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A layout inflated through DataBindingUtil comes back as its binding, includes bound too. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {
    @Test
    public void inflatesTheCoinTransformPageWithItsIncludes() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // With a null parent and attachToParent false, the root is returned unattached and only
        // the binding is examined.
        GameTransformBinding binding = DataBindingUtil.inflate(inflater, R.layout.o147_fragment_transform_coin, null, false);

        assertTrue(binding instanceof GameTransformBindingImpl);
        assertNotNull(binding.tvMsg);
        assertNotNull(binding.mainTitle);
        // An include with an id becomes a field typed by its own layout's binding class, so a
        // wrong type means the include names another layout.
        assertTrue(binding.layoutFooter instanceof CoinItemBinding2);
        assertTrue(binding.layoutGame2video instanceof InputBinding);
        assertTrue(binding.layoutVideo2game instanceof GameInputBinding);
        assertNotNull(binding.layoutGame2video.input);
        // getBinding reads the binding that inflation stored on the root view, so it must be this
        // very object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
