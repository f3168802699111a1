/*
 * Operations shared by the Folder interface and FolderImpl: readers for the folder's measures,
 * catalog names, description and parent index, and setters that stage changes to them. getParent
 * and setParent use a position in the getCatalogList array, not a catalog id.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface FolderOperations extends VbosSchemaObjectOperations
{
    // get attributes
    public MeasureItem[] getFolderContent() throws VboInsufficientInitException;
    public String[] getCatalogList() throws VboInitFailureException;
    public String getDescription() throws VboInsufficientInitException;
    public int getParent() throws VboInsufficientInitException;

    // set attributes
    public void addMeasure( MeasureItem meas );
    public void removeMeasure( MeasureItem meas );
    public void setDescription( String desc );
    public void setParent( int index );
}
