/*
 * Base binding for a camera scan screen that keeps the CameraX PreviewView and the ViewfinderView
 * as public final fields, set once from the concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ScannerBinding extends ViewDataBinding {
    public final PreviewView previewView;
    public final ViewfinderView viewfinder;

    public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView, ViewfinderView viewfinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.viewfinder = viewfinder;
    }
}
