/*
 * Keeps one dimension array object per spatial column of a table and tracks which one is current.
 * Columns enter through setCurrentDimObjByName or addSpaitalColumn; each new VbosSdoDimArrayImpl
 * is loaded from the database or created empty, depending on whether the owning table reports the
 * column as new. initCreating instead fills the list by copying another list. Compare, diff, save,
 * revert, validate and cleanUp calls are forwarded to every element in list order, and
 * generateSpatialSQLSyntax gathers the metadata SQL. When nothing is current, a current object is
 * picked or created lazily.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosSdoDimArrayListImpl implements VbosSdoDimArrayListOperations
{  
    /**
     * MODIFY is the mode passed when a column's array is loaded from existing data.
     */
    public final int CREATE = 0;
    public final int MODIFY = 1;    
     
    private VbosTableImpl m_tableImplObj;
    /**
     * Stays empty until a column is selected; addSpaitalColumn alone does not change it.
     */
    private String m_currentSpatialColumnName = "";
    /**
     * Set to a list element by setCurrentDimObjByName or initCreating, but
     * getInitializedCurrentDimObjImpl creates one outside the list when the list is empty.
     */
    private VbosSdoDimArrayImpl m_currentDimObj = null;
    private Vector m_dimArrayList;

    public VbosSdoDimArrayList getTieObject()
    {
        // Each call wraps this object in a new tie object.
        return new _tie_VbosSdoDimArrayList(this);        
    }

    public VbosSdoDimArrayListImpl(VbosTableImpl tableObj)
    {        
        m_tableImplObj = tableObj;
        m_dimArrayList= new Vector();
    }

    public String getCurrentSpatialColumnName()
    {   
        return m_currentSpatialColumnName;
    }

    public VbosSdoDimArray getCurrentDimObj()
    {  
        // Picks or creates the current object first, so the object handed out through the table is
        // never null, even for an empty list.
        return (VbosSdoDimArray)m_tableImplObj.handOut(getInitializedCurrentDimObjImpl().getTieObject());
    }

    public VbosSdoDimArrayImpl getCurrentDimObjImpl()
    {  
        return m_currentDimObj;
    }
 
    public void setCurrentDimObjByName(String newSpatialColumnName)
    {
        try
        {            
            // A name not yet in the list is appended, so the new element is the last one in the
            // vector.
            int index = findListIndexByName(newSpatialColumnName);

            if(index == -1)
            {                         
                addSpaitalColumn(newSpatialColumnName);
                m_currentDimObj= (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(m_dimArrayList.size()-1);
            }
            else
            {
                m_currentDimObj= (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(index);
            }

            // Reached only without an exception; on VboInitFailureException the stack trace is
            // printed and both the current object and the current name stay as they were.
            m_currentSpatialColumnName = newSpatialColumnName;
        }
        catch(VboInitFailureException e)
        {
            e.printStackTrace();
        }
    }

    protected int findListIndexByName(String searchString)
    {
        String nameStr = null;
        int i;
         
        for (i = 0; i < m_dimArrayList.size(); i++)
        {
            // Matches against the name in each element's current attributes; the first match wins,
            // so a later duplicate is never found.
            nameStr = ((VbosSdoDimArrayAttributes)((VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i)).getCurrent()).name;

            if(nameStr.equals(searchString))
                return i;
        }

        return -1;        
    }

    public void addSpaitalColumn(String m_spatialColumnName)
        throws VboInitFailureException    
    {
        // For a name already present nothing is added; that element is reloaded from the data
        // source in MODIFY mode instead.
        int index = findListIndexByName(m_spatialColumnName);

        if(index == -1)
        {
            // Create a new dimension array object for the column
            VbosSdoDimArrayImpl dimObj = new VbosSdoDimArrayImpl(m_tableImplObj);

            // Columns the table treats as existing are loaded under the column name and marked not
            // new; new columns start empty and get the name set directly.
            if(!m_tableImplObj.isNewEntry(m_spatialColumnName))
            {
                dimObj.initExisting(m_tableImplObj.getLocale(), m_tableImplObj.getSession(), m_spatialColumnName, MODIFY);
                dimObj.setIsNew(false);
            }
            else
            {
                dimObj.initCreating(m_tableImplObj.getLocale(), m_tableImplObj.getSession());
                dimObj.setName(m_spatialColumnName);
            }
        
            // The table's DB server is copied only when one is set.
            if(m_tableImplObj.getDBServer() != null)
                dimObj.setDBServer(m_tableImplObj.getDBServer());

            m_dimArrayList.addElement(dimObj);            
        }        
        else
        {
            ((VbosSdoDimArrayImpl)m_dimArrayList.elementAt(index)).initFromDataSource(MODIFY);
        }
    }

    public Vector getDimArrayList()
    {
        // Returns the live vector, not a copy; initCreating on another list reads it directly.
        return m_dimArrayList;
    }

    /**
     * Copies origObj element by element, keeping order and names, and re-creates each through
     * VbosSdoDimArrayImpl.initCreating. New elements are appended, so calling this on a non-empty
     * list keeps the old entries.
     */
    public void initCreating(Locale locale, VbosSdoDimArrayListImpl origObj, VdbAutoCommitSession session)
        throws VboInitFailureException
    {
        VbosSdoDimArrayImpl oDimObj, nDimObj;

        m_currentSpatialColumnName = origObj.getCurrentSpatialColumnName();

        Vector oDimArrayList = origObj.getDimArrayList();

        for(int i = 0; i < oDimArrayList.size(); i++)
        {
            oDimObj = (VbosSdoDimArrayImpl)oDimArrayList.elementAt(i);

            nDimObj = new VbosSdoDimArrayImpl(m_tableImplObj);            
            nDimObj.initCreating(locale, oDimObj, session);
            nDimObj.setName(oDimObj.getName());

            m_dimArrayList.addElement(nDimObj);

            // Compared by reference: if origObj's current object is not in its list, for example
            // one created lazily for an empty list, m_currentDimObj is left as it was.
            if(oDimObj == origObj.getCurrentDimObjImpl())
                m_currentDimObj = nDimObj;
        }
    }

    /**
     * The current object decides the mode. When isModifyOwnSchema is true, insert or update SQL is
     * gathered for every column and a drop statement is added for each name in
     * objectsToRemoveList; otherwise only the current object's PL/SQL is returned. Empty strings
     * are skipped, so the result may be empty.
     */
    public Vector generateSpatialSQLSyntax(Vector objectsToRemoveList) 
        throws VdbSQLException, VdbLostConnectionException
    {
        Vector sqlList = new Vector();

        String dimSql = "";

        VbosSdoDimArrayImpl dimObjImpl = getInitializedCurrentDimObjImpl();

	    if(dimObjImpl.isModifyOwnSchema())
	    {
            sqlList = getInsertUpdateSqlList(); 

            if(objectsToRemoveList.size() > 0)
            { 
                for(int i = 0; i < objectsToRemoveList.size(); i++)
                {   
                    dimSql = dimObjImpl.getDropSql((String)objectsToRemoveList.elementAt(i));

                    if(!dimSql.equals(""))
                    {
                        sqlList.addElement(dimSql);
                        dimSql = "";
                    }
                }
            }    
        }
        else
        {
            dimSql = dimObjImpl.getDimensionPlSql();
        
            if(!dimSql.equals(""))
            {
                sqlList.addElement(dimSql);
                dimSql = "";
            }
        }
        
        return sqlList;
    }

    public Vector getInsertUpdateSqlList()
        throws VdbSQLException, VdbLostConnectionException
    {
        Vector sqlList = new Vector();

        VbosSdoDimArrayImpl oDimObj = null;

        String dimSql = "";

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            oDimObj = ((VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i));
            
            // Columns already in the metadata table get an UPDATE, others an INSERT. For example,
            // three columns that each return non-empty SQL give three statements, in list order.
            if(oDimObj.isInMetaDataTable(oDimObj.getName()))
            {
                dimSql = oDimObj.getUpdateSql();
            }
            else
            {
                dimSql = oDimObj.getInsertSql();
            }
        
            if(!dimSql.equals(""))
            {
                sqlList.addElement(dimSql);
                dimSql = "";
            }
        }
        
        return sqlList;
    }

    /**
     * Falls back to the first list element. If the list is empty, it creates a new object with no
     * name set and does not add it to the list. The object is assigned before initCreating, so on
     * failure the stack trace is printed and the partly initialized object is still returned.
     */
    private VbosSdoDimArrayImpl getInitializedCurrentDimObjImpl()
    {
        try
        {
            if(m_currentDimObj == null)
            {
                if(m_dimArrayList.size() > 0)
                {
                    m_currentDimObj= (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(0);
                }
                else
                {
                    m_currentDimObj = new VbosSdoDimArrayImpl(m_tableImplObj);
                    m_currentDimObj.initCreating(m_tableImplObj.getLocale(), m_tableImplObj.getSession());                    
                }
            }            
        }
        catch(VboInitFailureException e)
        {
            e.printStackTrace();
        }   

        return m_currentDimObj;
    }

    /**
     * Each element adds its own differences to the same collection, in list order.
     */
    public void internalCompare(VbzuDiffCollection diffCollection) 
    {
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.internalCompare(diffCollection);
        }  
    }
    
    /**
     * The same index is passed to every element.
     */
    public void saveSelectiveState(int index)
    {
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.saveSelectiveState(index);
        }  
    }

    /**
     * Offers the entry to every element and returns true whenever no exception is thrown; an
     * exception from one element stops the loop and leaves earlier elements already changed.
     */
    public boolean applyDiff(VbzuDiffEntry diffEntry)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {   
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.applyDiff(diffEntry);               
        }   

        return true;
    }   

    public void saveState()
    {
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.saveState();               
        }   
    }

    public void revert()
    {
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.revert();               
        }   
    }

    /**
     * The first element that fails throws, and later elements are not checked.
     */
    public void validate()
        throws VboValidateException
    {
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.validate();               
        }   
    }

    /**
     * Elements are cleaned up first and then removed, leaving the list empty; m_currentDimObj and
     * the current column name are not reset.
     */
    public void cleanUp()
    {
        VbosSdoDimArrayImpl dimObj = null;

        for(int i = 0; i < m_dimArrayList.size(); i++)
        {
            dimObj = (VbosSdoDimArrayImpl)m_dimArrayList.elementAt(i);

            dimObj.cleanUp();               
        }   

        m_dimArrayList.removeAllElements();
    }    
}
