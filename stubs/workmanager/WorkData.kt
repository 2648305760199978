// Stand-in for WorkManager's Data under the shrunk name the code uses.
package workmanager

typealias WorkData = androidx.work.Data
