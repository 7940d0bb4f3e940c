/*
 * Pairs a work spec id with the progress data reported for it.
 */
package app.inapp

import workdata.ResultBody

class WorkProgress(val workSpecId: String, val progress: ResultBody)
