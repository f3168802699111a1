/*
 * Declares getters for a snapshot site's snapshot group, snapshot and refresh group counts, each
 * able to throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations;

public interface VbolSnapshotSiteOperations extends VbolRMBaseObjectOperations {
int getSnapshotGroupNum() throws VboInsufficientInitException;
int getSnapshotNum() throws VboInsufficientInitException;
int getRefreshGroupNum() throws VboInsufficientInitException;
}
