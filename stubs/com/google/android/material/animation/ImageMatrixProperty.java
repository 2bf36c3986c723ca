package com.google.android.material.animation;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/** Stand-in for Material's image matrix property. */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView view) {
        // Gives a new copy on each call, unlike Material, which reuses one matrix.
        return new Matrix(view.getImageMatrix());
    }

    @Override
    public void set(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}
