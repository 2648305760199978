// Stand-in for WorkManager's WorkInfo.State under the shrunk name the code uses.
package workmanager

typealias WorkInfoState = androidx.work.WorkInfo.State
