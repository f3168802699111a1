/*
 * Declares the show-welcome getter and setter on top of the database-object operations, each able
 * to report insufficient initialisation.
 */
package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboSlrAttrOperations
	extends VboDBObjectOperations
{
	void setShowWelcome(boolean bShowWelcome) throws VboInsufficientInitException;
	boolean getShowWelcome() throws VboInsufficientInitException;
}
