/*
 * Holds one custom permission name as a constant under Manifest.permission.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.sharmajimrj2.mahaka_status_2019_final.permission.C2D_MESSAGE";
    }
}
