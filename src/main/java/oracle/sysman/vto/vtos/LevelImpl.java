/*
 * Models one level of a dimension: a name, display name, description and type, a reference to its
 * owning dimension, and two lazily created Vectors of columns and attributes. Attribute changes
 * are announced to LevelListeners as LevelEvents with IDs 2000 (added) and 2001 (removed), and
 * column changes to LevelImplListeners as LevelImplEvents. Every add or remove updates the Vector
 * first and then fires the event carrying the affected index, so listeners see the new contents.
 * The two default-attribute methods take the first column of the level's table, make sure an
 * attribute with that column's name exists, and map level name to column name in dimension
 * attributes fetched by type.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

class LevelImpl extends DynamicSMUILevel implements Cloneable
{
    public LevelImpl()
    {
    }

    /**
     * Does nothing unless DimensionUtils finds a table with at least one column. It reuses an
     * attribute already named after column 0, so repeated calls add no duplicate, then registers
     * the level-to-column mapping in the dimension attributes of types 9 and 10. setDimension must
     * have been called first, because _dimension is read directly.
     */
    public void addDefaultTimeLevelAttributes()
    {
        SMUITable parentTable = DimensionUtils.getTable(this);
        if(parentTable == null || parentTable.getColumnCount() == 0 )
        {
            return;
        }

        String    levelName = this.getName();

        SMUIColumn column = parentTable.getColumn(0);

        String             columnName = column.getName();
        AttributeImpl      attribute = 
                       (AttributeImpl)this.getAttribute(columnName);

        if(attribute == null)
        {
            attribute = new AttributeImpl();

            attribute.setName(columnName);
            attribute.setDisplayName(columnName);
            attribute.setColumn(column);

            this.addAttribute(attribute);                     
        }
     
        
        DimAttributeImpl timeDimedTypeAttr = 
                    (DimAttributeImpl)_dimension.getDimAttributeByType(9);
        timeDimedTypeAttr.addAttribute(levelName, columnName);

        timeDimedTypeAttr = 
                    (DimAttributeImpl)_dimension.getDimAttributeByType(10);
        timeDimedTypeAttr.addAttribute(levelName, columnName);
    }

    /**
     * Same first-column setup as the time variant, but targets dimension attribute types 3 and 4,
     * and skips either one the dimension does not have.
     */
    public void addDefaultLevelAttributes()
    {
        SMUITable parentTable = DimensionUtils.getTable(this);
        if(parentTable == null || parentTable.getColumnCount() == 0)
        {
            return;
        }

        String    levelName = this.getName();

        SMUIColumn column = parentTable.getColumn(0);

        String         columnName = column.getName();
        AttributeImpl  attribute = 
                       (AttributeImpl)this.getAttribute(columnName);

        if(attribute == null)
        {
            attribute = new AttributeImpl();

            attribute.setName(columnName);
            attribute.setDisplayName(columnName);
            attribute.setColumn(column);

            this.addAttribute(attribute);                     
        }
        
        DynamicSMUIDimAttribute keyDimedTypeAttr = 
                    (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(3);
        if(keyDimedTypeAttr != null)
        {
            keyDimedTypeAttr.addAttribute(levelName, columnName);
        }
        
        DynamicSMUIDimAttribute nameDimedTypeAttr = 
                    (DynamicSMUIDimAttribute)_dimension.getDimAttributeByType(4);
        if(nameDimedTypeAttr != null)
        {
            nameDimedTypeAttr.addAttribute(levelName, columnName);
        }
    }

    /**
     * Always appends: the insert point is the current count, so with two attributes the new one
     * lands at index 2 and the event carries 2. The Vector starts at capacity 1 and grows by 1.
     */
    public void addAttribute(SMUIAttribute attr)
    {
        if(_attributes == null)
        {
            _attributes = new Vector(1, 1);
        }

        int insertPoint = getAttributeCount();

        _attributes.insertElementAt(attr, insertPoint);

        LevelEvent evt = new LevelEvent(this,
                                        2000,
                                        insertPoint);

        processLevelEvent(evt);
    }

    public void addColumn(SMUIColumn column)
    {
        if(_columns == null)
        {
            _columns = new Vector(1, 1);
        }

        // Read before addElement so the event reports the new column's position; for example, with
        // 0 columns the event index is 0.
        int columnCount = getColumnCount();

        _columns.addElement(column);

        processLevelImplEvent(
                              new LevelImplEvent(this,
                                                 LevelImplEvent.COLUMN_ADDED,
                                                 columnCount));        
    }

    /**
     * Listener managers are created on first registration, and the process methods return early
     * while they are still null.
     */
    public void addLevelListener(LevelListener listener)
    {
        if(_listeners == null)
        {
            _listeners = new ListenerManager();
        }

        _listeners.addListener(listener);
    }

    public void addLevelImplListener(LevelImplListener listener)
    {
        if(_implListeners == null)
        {
            _implListeners = new ListenerManager();
        }

        _implListeners.addListener(listener);
    }

    /**
     * The index must lie in 0..getAttributeCount()-1.
     */
    public SMUIAttribute getAttribute(int index)
    {
        return (SMUIAttribute)_attributes.elementAt(index);
    }

    /**
     * Linear, case-sensitive search that returns the first attribute whose name equals the
     * argument. It returns null when none matches or when no attribute has ever been added.
     */
    public SMUIAttribute getAttribute(String name)
    {
        if(_attributes == null)
        {
            return null;
        }

        for(int i=0; i < _attributes.size(); i++)
        {
            SMUIAttribute attr = (SMUIAttribute)_attributes.elementAt(i);

            if(attr.getName().equals(name) == true)
            {
                return attr;
            }
        }

        return null;
    }

    public int getAttributeCount()
    {
        return _attributes == null ? 0 : _attributes.size();
    }

    public SMUIColumn getColumn(int index)
    {
        return (SMUIColumn)_columns.elementAt(index);
    }

    public int getColumnCount()
    {
        return _columns == null ? 0 : _columns.size();
    }

    public SMUIDimension getDimension()
    {
        return _dimension;
    }

    public String getName()
    {
        return _name;
    }

    /**
     * Finds the entry by value rather than identity (see _getAttributeIndex), and fires event 2001
     * with the removed position only when a match exists.
     */
    public void removeAttribute(SMUIAttribute attribute)
    {
        int removeIndex = _getAttributeIndex(attribute);

        if(removeIndex != -1)
        {
            _attributes.removeElementAt(removeIndex);

            LevelEvent evt = new LevelEvent(this,
                                            2001,
                                            removeIndex);

            processLevelEvent(evt);
        }

    }

    /**
     * Two attributes match when their names are equal and their columns belong to tables with
     * equal names. The first match wins, and -1 means no match.
     */
    private int _getAttributeIndex(SMUIAttribute attribute)
    {

        int removeIndex = -1;

        for(int i=0; i < getAttributeCount(); i++)
        {
            SMUIAttribute cur = (SMUIAttribute)_attributes.elementAt(i);

            if(cur.getName().equals(attribute.getName()) &&
               cur.getColumn().getTable().getName().equals(
                      attribute.getColumn().getTable().getName()))
            {
                removeIndex = i;
                break;
            }
        }

        return removeIndex;
    }

    /**
     * Walks from the end so that removing an element never shifts indices still to be visited.
     * Listeners therefore get descending indices; three attributes produce 2, 1, 0. When the
     * dimension reports the OLAP server as installed, each attribute is also removed from the
     * dimension by level name and attribute name.
     */
    public void removeAllAttributes()
    {
        if(_attributes == null)
        {
            return;
        }

		for(int i=_attributes.size()-1; i >= 0; i--)
		{
			SMUIAttribute attr = (SMUIAttribute)_attributes.elementAt(i);

			// remove from attributes vector
			_attributes.removeElementAt(i);
            if(((DimensionImpl)_dimension).olapServerInstalled())
                ((DimensionImpl)_dimension).removeLevelAttribute(this.getName(), attr.getName());

			LevelEvent evt = new LevelEvent(this,
					2001,
					i);
			processLevelEvent(evt);
		}
    }
  
  
    /**
     * Uses Vector.indexOf, so the match relies on the column's equals method rather than its name.
     */
    public void removeColumn(SMUIColumn column)
    {
        int removeIndex = _columns == null ? -1 : _columns.indexOf(column);

        if(removeIndex != -1)
        {
            _columns.removeElementAt(removeIndex);

            processLevelImplEvent(
                 new LevelImplEvent(this,
                                    LevelImplEvent.COLUMN_REMOVED,
                                    removeIndex));
        }

    }
  
    /**
     * Removes from the end, so COLUMN_REMOVED events arrive with descending indices, like
     * removeAllAttributes.
     */
    public void removeAllColumns()
    {
        if(_columns == null)
        {
            return;
        }

		
		for(int i=_columns.size()-1; i >= 0; i--)
		{
			_columns.removeElementAt(i);
			processLevelImplEvent(
					new LevelImplEvent(this,
						LevelImplEvent.COLUMN_REMOVED,
						i));
		}
    }
    
    public void removeLevelListener(LevelListener listener)
    {
        if(_listeners != null)
        {
            _listeners.removeListener(listener);
        }
    }

    public void removeLevelImplListener(LevelImplListener listener)
    {
        if(_implListeners != null)
        {
            _implListeners.removeListener(listener);
        }
    }

    public void setDimension(SMUIDimension dimension)
    {
        _dimension = dimension;
    }

    public void setName(String name)
    {
        _name = name;
    }

    /**
     * The column and attribute Vectors are copied, so adding to or removing from the clone leaves
     * the original's lists alone. The elements, the dimension reference and the strings are
     * shared. Listener managers are reset so the clone notifies no one until listeners are added.
     */
    public Object clone()
    {
        LevelImpl clonedObj = null;

        try
        {
            clonedObj = (LevelImpl)super.clone();
        }
        catch(CloneNotSupportedException e)
        {
        }

        if(_columns != null)
        {
            clonedObj._columns = (Vector)_columns.clone();
        }

        if(_attributes != null)
        {
            clonedObj._attributes = (Vector)_attributes.clone();
        }

        // cloned objects start out with no listeners
        clonedObj._listeners = null;
        clonedObj._implListeners = null;

        return clonedObj;
    }

    /**
     * Sends the event to every registered LevelListener, choosing the callback by event ID: 2000
     * calls attributeAdded and 2001 calls attributeRemoved. Any other ID is ignored.
     */
    protected void processLevelEvent(LevelEvent event)
    {
        if(_listeners == null)
        {
            return;
        }

        Enumeration listenerEnum = _listeners.getListeners();
        LevelListener lstnr;

        while(listenerEnum.hasMoreElements())
        {
            lstnr = (LevelListener)listenerEnum.nextElement();

            switch(event.getID())
            {
                case 2000:
                {
                    lstnr.attributeAdded(event);
                    break;
                }
                case 2001:
                {
                    lstnr.attributeRemoved(event);
                    break;
                }

            }
        }
    }

    /**
     * Routes COLUMN_ADDED to columnAdded and COLUMN_REMOVED to columnRemoved for each
     * LevelImplListener. Any other ID is ignored.
     */
    protected void processLevelImplEvent(LevelImplEvent event)
    {
        if(_implListeners == null)
        {
            return;
        }

        Enumeration listenerEnum = _implListeners.getListeners();
        LevelImplListener lstnr;

        while(listenerEnum.hasMoreElements())
        {
            lstnr = (LevelImplListener)listenerEnum.nextElement();

            switch(event.getID())
            {
                case LevelImplEvent.COLUMN_ADDED:
                {
                    lstnr.columnAdded(event);
                    break;
                }
                case LevelImplEvent.COLUMN_REMOVED:
                {
                    lstnr.columnRemoved(event);
                    break;
                }
            }
        }        
        
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    public void setDisplayName(String name)
    {
        _displayName = name;
    }
    
    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }
    
    public int getType()
    {
        return _type;
    }

    public void setType(int type)
    {
        _type = type;
    }

    /**
     * The name, display name and description start as empty strings and the type as -1 until their
     * setters are called. Both Vectors stay null until the first add, which is why the count
     * methods report 0 for null.
     */
    private SMUIDimension     _dimension;
    private String            _name = "";

    private Vector            _columns;
    private Vector            _attributes;

    private ListenerManager   _listeners;
    private ListenerManager   _implListeners;
    
    private String            _displayName = "";
    private String            _description = "";
    private int               _type = -1;
}
