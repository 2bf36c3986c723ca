package com.google.android.material.animation;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/** Stand-in for Material's matrix evaluator: each of the nine values moves by the fraction. */
public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    @Override
    public Matrix evaluate(float fraction, Matrix start, Matrix end) {
        float[] from = new float[9], to = new float[9];
        start.getValues(from);
        end.getValues(to);
        for (int index = 0; index < 9; index++) {
            to[index] = from[index] + (to[index] - from[index]) * fraction;
        }
        // A fresh matrix on each call; Material's reuses one per evaluator.
        Matrix matrix = new Matrix();
        matrix.setValues(to);
        return matrix;
    }
}
