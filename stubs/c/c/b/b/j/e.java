package c.c.b.b.j;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/** Stand-in for Material's image matrix property. */
public class e extends Property<ImageView, Matrix> {
    public e() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView view) {
        return new Matrix(view.getImageMatrix());
    }

    @Override
    public void set(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}
