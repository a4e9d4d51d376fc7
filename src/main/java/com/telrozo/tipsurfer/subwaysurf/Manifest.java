/*
 * Holds the app's custom permission name as a constant string.
 */
package com.telrozo.tipsurfer.subwaysurf;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.telrozo.tipsurfer.subwaysurf.permission.C2D_MESSAGE";
    }
}
