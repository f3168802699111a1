/*
 * Feeds replication objects from a single Vector to both one- and two-dimensional EWT views. Rows
 * are appended by addObject and dropped by removeRowAt and removeAllRows, and each change notifies
 * the listener managers of both views, which are created only when the first listener arrives. The
 * two-dimensional view has four columns: a type icon, name, schema and localized type text. The
 * one-dimensional view shows only 1-based row numbers. Icons are loaded once at construction into
 * an array indexed by the private slot constants, and each object type maps to its slot or to the
 * default slot.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;

public class RepObjectDataSource
	implements OneDDataSource, TwoDDataSource
{
	/**
	 * Each slot constant is an offset from IMAGE into imageList; TABLE shares slot 0 and DEFAULT
	 * is slot 10.
	 */
	public static final int IMAGE=0;
	private static final int TABLE=IMAGE;
    private static final int VIEW=IMAGE+1;
    private static final int FUNCTION=IMAGE+2;
    private static final int TRIGGER=IMAGE+3;
    private static final int PACKAGE=IMAGE+4;
    private static final int PKG_BDY=IMAGE+5;
    private static final int PROCEDURE=IMAGE+6;
    private static final int SYNONYM=IMAGE+7;
    private static final int INDEX=IMAGE+8;
    private static final int SNAPSHOT=IMAGE+9;
    private static final int DEFAULT=IMAGE+10;

    /**
     * One past DEFAULT, so imageList has 11 slots.
     */
    private static final int ARRAY_SIZE=DEFAULT+1;

    /**
     * Set to 4 by the constructor and used to size the header array.
     */
    protected int numberOfColumns;
    private Image[] imageList;

	protected Vector items;
	/**
	 * Both managers stay null until the first listener of their kind is added, so every notifier
	 * checks them for null.
	 */
	protected ListenerManager	twoDManager;
	protected ListenerManager	oneDManager;

	private static MessageBundle msgBundle = new MessageBundle("Vtol");
	/**
	 * Built from the container passed to the constructor and read only by initImages.
	 */
	private ImageBundle m_imgBundle;
	private ImageLoader m_imgContainer = null;

	public RepObjectDataSource(ImageLoader container)
	{
		super();

		m_imgContainer = container;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");

		// The array must exist before initImages fills it.
		imageList = new Image[ARRAY_SIZE];
        initImages();

		items = new Vector();
		numberOfColumns = 4;
		// items is still empty here, so addRows receives 0 and returns without firing; no listener
		// can be registered yet anyway.
		addRows(getRowCount());
	}

	/**
	 * Appends and reports one added row at the new last index: adding a fourth object reports row
	 * 3, count 1.
	 */
	public void addObject(RepObject ro)
	{
		items.addElement(ro);
		addRows(items.size() - 1, 1);
	}

	public int getRowCount()
	{
		 return items.size();
	}

	private void addRows(int count)
	{
		addRows(0, count);
	}


    /**
     * Fills all 11 slots from the image bundle, one resource key per slot.
     */
    private void initImages()
    {
		//Image resources for each object type
		imageList[TABLE] = m_imgBundle.getImage("2101");
        imageList[VIEW] = m_imgBundle.getImage("2102");
        imageList[FUNCTION] = m_imgBundle.getImage("2108");
        imageList[SYNONYM] = m_imgBundle.getImage("2103");
        imageList[TRIGGER] = m_imgBundle.getImage("2113");
        imageList[PACKAGE] = m_imgBundle.getImage("2109");
        imageList[PKG_BDY]= m_imgBundle.getImage("2110");
        imageList[PROCEDURE]= m_imgBundle.getImage("2111");
        imageList[INDEX] = m_imgBundle.getImage("2112");
        imageList[SNAPSHOT] = m_imgBundle.getImage("2122");

        imageList[DEFAULT] = m_imgBundle.getImage("2000");
    }
    /**
     * Compares by reference with the ObjectType constants; any type not listed, including null,
     * gets the DEFAULT image.
     */
    private Image getImage(ObjectType type)
    {
        if(type == ObjectType.TABLE)
        	return imageList[TABLE];
        else if(type == ObjectType.INDEX)
            return imageList[INDEX];
        else if(type == ObjectType.SNAPSHOT)
            return imageList[SNAPSHOT];
        else if(type == ObjectType.SYNONYM)
            return imageList[SYNONYM];
        else if(type == ObjectType.TRIGGER)
            return imageList[TRIGGER];
        else if(type == ObjectType.VIEW)
            return imageList[VIEW];
        else if(type == ObjectType.PROCEDURE)
            return imageList[PROCEDURE];
        else if(type == ObjectType.FUNCTION)
            return imageList[FUNCTION];
        else if(type == ObjectType.PACKAGE)
            return imageList[PACKAGE];
        else if(type == ObjectType.PACKAGE_BODY)
            return imageList[PKG_BDY];
        else
        	return imageList[DEFAULT];
    }

	/**
	 * Sends one event covering rows row to row+count-1 to each two-dimensional listener through
	 * rowsAdded, then to each one-dimensional listener through itemsAdded; a count of 0 sends
	 * nothing.
	 */
	private void addRows(int row, int count)
	{
		if (count == 0)
		{
			return;
		}

		Enumeration twoDenum;

		if (twoDManager != null)
		{
			twoDenum = twoDManager.getListeners();
			if (twoDenum != null)
			{
				TwoDDataSourceEvent e =
					new TwoDDataSourceEvent(this, 2004, row, count);
				while (twoDenum.hasMoreElements())
				{
					((TwoDDataSourceListener)twoDenum.nextElement()).rowsAdded(e);
				}
			}
		}

		Enumeration oneDenum;

		if (oneDManager != null)
		{
			oneDenum = oneDManager.getListeners();
			if (oneDenum != null)
			{
				OneDDataSourceEvent e =
					new OneDDataSourceEvent(this, 2001, row, count);
				while (oneDenum.hasMoreElements())
				{
					((OneDDataSourceListener)oneDenum.nextElement()).itemsAdded(e);
				}
			}
		}
	}

	/**
	 * Listeners hear that rows 0 to size-1 are removed while items still holds them, and only then
	 * is the Vector cleared; an empty source fires nothing.
	 */
	public void removeAllRows()
	{
		removeRows(items.size());
		items.removeAllElements();
	}


	/**
	 * The element is removed from items before the one-row removal event is sent.
	 */
	public void removeRowAt(int row)
	{
		items.removeElementAt(row);
		removeRows(row, 1);
	}

	private void removeRows(int count)
	{
		removeRows(0, count);
	}

	/**
	 * Works like addRows(int,int) but calls rowsRemoved and itemsRemoved.
	 */
	private void removeRows(int row, int count)
	{
		if (count == 0)
		{
			return;
		}

		Enumeration twoDenum;

		if (twoDManager != null)
		{
			twoDenum = twoDManager.getListeners();
			if (twoDenum != null)
			{
				TwoDDataSourceEvent e =
					new TwoDDataSourceEvent(this, 2005, row, count);
				while (twoDenum.hasMoreElements())
				{
					((TwoDDataSourceListener)twoDenum.nextElement()).rowsRemoved(e);
				}
			}
		}

		Enumeration oneDenum;

		if (oneDManager != null)
		{
			oneDenum = oneDManager.getListeners();
			if (oneDenum != null)
			{
				OneDDataSourceEvent e =
					new OneDDataSourceEvent(this, 2002, row, count);
				while (oneDenum.hasMoreElements())
				{
					((OneDDataSourceListener)oneDenum.nextElement()).itemsRemoved(e);
				}
			}
		}
	}

	/**
	 * An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from Vector.elementAt.
	 */
	public RepObject getObjectAtRow(int index)
	{
		return (RepObject) items.elementAt(index);
	}

	/**
	 * Column 0 is the untitled icon column; the other three titles come from the message bundle in
	 * the order of getData's columns 1 to 3.
	 */
	public String[] getColumnHeaderStrings()
	{
		String[] strings = new String[numberOfColumns];
		strings[0] = "";
		strings[1] = msgBundle.getMessage("3501", false);
		strings[2] = msgBundle.getMessage("9004", false);
		strings[3] = msgBundle.getMessage("9027", false);
		return strings;
	}

	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager == null)
		{
			twoDManager = new oracle.ewt.event.ListenerManager();
		}

		twoDManager.addListener(listener);
	}

	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager != null)
		{
			twoDManager.removeListener(listener);
		}
	}

	/**
	 * Builds the header array again on each call, so the count follows numberOfColumns.
	 */
	public int getColumnCount()
	{
		return getColumnHeaderStrings().length;
	}

	/**
	 * Static, so it can be called without an instance; an unlisted type gives an empty string, not
	 * null.
	 */
	public static String getStringType(ObjectType type)
	{
		String sDBType = "";
		if (type == ObjectType.TABLE)
		{
			sDBType = msgBundle.getMessage("9005", false);
		}
		else if(type == ObjectType.INDEX)
        {
        	sDBType = msgBundle.getMessage("9011", false);
        }
        else if(type == ObjectType.SYNONYM)
        {
        	sDBType = msgBundle.getMessage("9009", false);
        }
        else if(type == ObjectType.TRIGGER)
        {
        	sDBType = msgBundle.getMessage("9047", false);
        }
        else if(type == ObjectType.VIEW)
        {
        	sDBType = msgBundle.getMessage("9007", false);
        }
        else if(type == ObjectType.PROCEDURE)
        {
        	sDBType = msgBundle.getMessage("9016", false);
        }
        else if(type == ObjectType.FUNCTION)
        {
        	sDBType = msgBundle.getMessage("9015", false);
        }
        else if(type == ObjectType.PACKAGE)
        {
        	sDBType = msgBundle.getMessage("9013", false);
        }
        else if(type == ObjectType.PACKAGE_BODY)
        {
        	sDBType = msgBundle.getMessage("9014", false);
        }
        else if(type == ObjectType.SNAPSHOT)
        {
        	sDBType = msgBundle.getMessage("9064", false);
        }
		return sDBType;
	}

    /**
     * Column 0 returns an Image, columns 1 to 3 return Strings, and any other column returns null.
     */
    public Object getData(int col, int row)
    {
		Object ret = null;
		RepObject object = (RepObject) items.elementAt(row);

		switch (col)
		{
			case 0:
				ret = getImage(object.type);
				break;
			case 1:
				ret = object.name;
				break;
			case 2:
				ret = object.schema;
				break;
			case 3:
                ret = getStringType(object.type);
				break;
			default:
				break;
		}
		return ret;
	}

	/**
	 * The value o is not stored; only an invalidation event for cell (col,row) goes to the
	 * two-dimensional listeners.
	 */
	public void setData(int col, int row, Object o)
	{
		invalidateCell(col, row);
	}

	/**
	 * Returns quietly when there is no manager or no listener enumeration; the event covers
	 * exactly one column and one row.
	 */
	private void invalidateCell(int col, int row)
	{
		Enumeration twoDenum;

		if (twoDManager == null)
		{
			return;
		}

		if ((twoDenum = (twoDManager.getListeners())) == null)
		{
			return;
		}

		TwoDDataSourceEvent e =
			new TwoDDataSourceEvent(
				this,
				2007,
				col,
				1,
				row,
				1);

		while (twoDenum.hasMoreElements())
		{
			((TwoDDataSourceListener)twoDenum.nextElement()).invalidateCells(e);
		}
	}

	public void addDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDManager == null)
		{
			oneDManager = new oracle.ewt.event.ListenerManager();
		}

		oneDManager.addListener(listener);
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDManager != null)
		{
			oneDManager.removeListener(listener);
		}
	}

	/**
	 * Both views report the same count, the size of items.
	 */
	public int getItemCount()
	{
		return getRowCount();
	}

	/**
	 * The one-dimensional label is the 1-based row number, so index 0 shows "1".
	 */
	public Object getData(int i)
	{
		return "" + (i+1);
	}

	/**
	 * Edits made through the one-dimensional view are ignored.
	 */
	public void setData(int i, Object o)
	{
	}
}
