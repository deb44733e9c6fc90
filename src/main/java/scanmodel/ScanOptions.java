/*
 * Options type for scanning, declared here with no fields.
 */
package scanmodel;

public class ScanOptions {
}
