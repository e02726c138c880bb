// Stand-in for ACRA's org.acra.ReportingInteractionMode: how the user is told of a crash.
package org.acra;

/**
 * Only TOAST exists here; ACRA also has SILENT, NOTIFICATION and DIALOG.
 */
public enum ReportingInteractionMode {
    /** A toast with the annotation's resToastText while the report is sent. */
    TOAST
}
