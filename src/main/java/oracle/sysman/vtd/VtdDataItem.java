package oracle.sysman.vtd;

import java.awt.Image;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.bali.share.sort.BooleanComparator;
import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.bali.share.sort.StringComparator;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * A VtdDataItem represents a data value from a datarow returned from the server
 * and is owned by a VtdDataRow.
 * 
 * To determine the data-type of this item instance, use getType(). To retrieve
 * the actual value, use one of the get functions. For example, use getInt() to
 * get the int value represented by this row. If the type doesn't match the call
 * you made, you'll get a crash.
 * 
 * Additionally, you can use toString() to retrieve the value as a string.
 * 
 * Types: 0 integer, 1 float, 2 string, 6 boolean, 7 date, 8 icon,
 * 9 icon-string.
 */
public class VtdDataItem
{
    //    
    // Constructors.
    //
    VtdDataItem()
    {
        // A null item keeps type -1, so VtdDataRow.dataTypesKnown reports false for a row holding
        // one.
        m_isnull = true;
    }

    // use for 0-length datacells.
    //
    VtdDataItem(int type, boolean isnull)
    {
        // The item is typed but has no value. Its value stays null, so hasValue is false for types
        // other than icon and icon-string.
        m_isnull = false;
        m_type = type;
    }

    /**
     * Construct a data item from an object. Only certain object types are
     * supported. An object type of null results in a data item with
     * isNull == true.
     * 
     * @param object
     *            the object to scrape a value from.
     * 
     * @exception VtdException
     *                if the Object type is not recognized.
     */
    public VtdDataItem(Object object) throws VtdException
    {
        // A String argument is rejected with VtdException; strings go through the String
        // constructor.
        if (object == null)
            m_isnull = true;
        else if (object instanceof Integer)
            Set((Integer) object);
        else if (object instanceof Double)
            Set((Double) object);
        else if (object instanceof Long)
            Set((Long) object);
        else if (object instanceof Boolean)
            Set((Boolean) object);
        else if (object instanceof Date)
            Set((Date) object);
        else
        {
            Object[] args =
            { object.getClass().getName() };
            throw new VtdException(VtdMsgStr.formatMessage("10008", args));
        }
    }

    /**
     * Constructs a data item with a Boolean value.
     */
    public VtdDataItem(boolean val)
    {
        Set(val);
    }

    /**
     * Constructs a data item with an int (long) value.
     */
    public VtdDataItem(int i)
    {
        Set(i);
    }

    /**
     * Constructs a data item with an int (long) value.
     */
    public VtdDataItem(Long i)
    {
        Set(i);
    }

    /**
     * Constructs a data item with a double (float) value.
     */
    public VtdDataItem(double i)
    {
        Set(i);
    }

    /**
     * Constructs a data item with String value.
     */
    public VtdDataItem(String str)
    {
        Set(str);
    }

    /**
     * Creates a data item for an icon or a 2-part icon-string.
     * 
     * @param str
     *            Icon filename if type is icon (8); "icon,string" if type is
     *            icon-string (9)
     * @param type
     *            Data type
     */
    public VtdDataItem(String str, int type)
    {
        // setType clears the value, so it must run before the value is assigned.
        setType(type);

        if (type == 8)
            m_iconfilename = str;
        else if (type == 9)
        {
            // "disk.gif,Disk 1" gives filename "disk.gif" and text "Disk 1". Tokens after the
            // second are dropped. Empty tokens are skipped, so ",abc" gives filename "abc" and no
            // text. A null str throws NullPointerException.
            StringTokenizer st = new StringTokenizer(str, ",");
            if (st.hasMoreTokens())
                m_iconfilename = st.nextToken();
            if (st.hasMoreTokens())
                m_value = st.nextToken();
        }
    }

    /**
     * Constructs a data item with a Date.
     */
    public VtdDataItem(Date date)
    {
        Set(date);
    }

    /**
     * Constructs a data item by copying another
     */
    VtdDataItem(VtdDataItem itemToCopy)
    {
        // The comparator reference is shared with the source. Types 2 and 8 need non-null
        // string parts, type 9 a non-null filename and type 7 a non-null date, or the copies
        // below throw NullPointerException.
        m_type = itemToCopy.getType();
        m_isnull = itemToCopy.isNull();
        m_comparator = itemToCopy.getComparator(false);

        switch (itemToCopy.getType())
        {
        case 0:
        case 6:
            m_value = itemToCopy.getValue();
            break;

        case 1:
            m_value = itemToCopy.getValue();
            break;

        case 2:
            m_value = new String(itemToCopy.getString());
            break;

        case 8:
            m_icon = itemToCopy.getIcon();
            m_iconfilename = new String(itemToCopy.getIconFilename());
            break;

        case 9:
            m_icon = itemToCopy.getIcon();
            m_iconfilename = new String(itemToCopy.getIconFilename());
            if (itemToCopy.getString() != null)
                m_value = new String(itemToCopy.getString());
            break;

        case 7:
            m_value = new Date(itemToCopy.getDate().getTime());
            break;

        }

    }

    //
    // Set up the value.
    //

    /**
     * Sets value to a Integer value.
     */
    public void Set(Integer i)
    {
        // Every Set calls setType first because setType resets the value to null.
        setType(0);
        m_value = i;
    }

    public void Set(int i)
    {
        Set(new Integer(i));
    }

    /**
     * Sets value to a floating point value.
     */
    public void Set(Double val)
    {
        setType(1);
        m_value = val;
    }

    public void Set(double d)
    {
        Set(new Double(d));
    }

    public void Set(String str)
    {
        setType(2);
        m_value = new String(str);
    }

    /**
     * Assigns a Boolean value to the item.
     */
    public void Set(Boolean val)
    {
        setType(6);
        m_value = val;
    }

    public void Set(boolean val)
    {
        Set(new Boolean(val));
    }

    /**
     * Assigns an integer value (long) value to the item.
     */
    public void Set(Long val)
    {
        // Long and Integer values are both type 0; getInt widens an Integer, so callers always
        // receive a Long.
        setType(0);
        m_value = val;
    }

    /**
     * Assigns an Date value to the item.
     */
    public void Set(Date val)
    {
        setType(7);
        m_value = val;
    }

    //
    // get the value.
    //

    /**
     * Get the type of data contained within this Data Item.
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Sets the type flag.
     */
    private void setType(int type)
    {
        // Any Set therefore makes the item non-null.
        m_value = null;
        m_isnull = false;
        m_type = type;
    }

    /**
     * Determines if the item actually has data to display.
     * 
     * An item is logically blank if it is an icon, or icon-string, and has no
     * icon-filename. If data items representing icon and icon-string have no
     * icon filename, they can be rendered as blank.
     * 
     */
    public boolean hasValue()
    {
        boolean ret = true;

        int type = getType();

        // An icon-string has a value if either its filename or its text is present.
        if ((type == 8) && (m_iconfilename == null))
            ret = false;
        else if ((type == 9) && (m_iconfilename == null)
                && (m_value == null))
            ret = false;
        else if ((type != 8) && (type != 9) && (m_value == null))
            ret = false;

        return ret;
    }

    /**
     * Get (Return) the value as an integer; a crash will result if the
     * underlying value isn't an integer.
     */
    public Long getInt()
    {
        // Other types throw ClassCastException here.
        if (m_value instanceof Integer)
            return new Long(((Integer) m_value).longValue());
        else
            return (Long) m_value;
    }

    /**
     * Get (Return) the value as a floating-point value.
     */
    public Double getFloat()
    {
        return (Double) m_value;
    }

    /**
     * Get (Return) the value as a string.
     */
    public String getString()
    {
        return (String) m_value;
    }

    /**
     * Get (Return) the value as a boolean value.
     */
    public boolean getBoolean()
    {
        return ((Boolean) m_value).booleanValue();
    }

    /**
     * Get (Return) the value as a Boolean (class) value.
     */
    public Boolean getBool()
    {
        return (Boolean) m_value;
    }

    /**
     * Get (Return) the value as a date value
     */
    public Date getDate()
    {
        return (Date) m_value;
    }

    /**
     * Get (Return) the value as an object.
     */
    public Object getValue()
    {
        return m_value;
    }

    /**
     * Returns the filename of the icon, if this item was created to be an
     * icon. Will be null otherwise.
     * 
     * @return The icon filename, or null.
     */
    public String getIconFilename()
    {
        return m_iconfilename;
    }

    public Image getIcon()
    {
        // The image is loaded on first request and cached for later calls.
        if ((m_iconfilename != null) && (m_icon == null))
            m_icon = VtdImages.getImageFromStr(m_iconfilename);
        return m_icon;
    }

    /**
     * Sets the resource that's paired with this data.
     */
    public void setResource(VtdResource r)
    {
        m_resource = r;
    }

    public VtdResource getResource()
    {
        return m_resource;
    }

    /**
     * Return the value as a string, regardless of the underlying type.
     * 
     * @see #isNull()
     */
    public String toString()
    {
        // A null item yields null, not an empty string.
        if (isNull())
            return null;

        int type = getType();

        // take care of special cases.
        if (type == 6)
        {
            if (((Boolean) m_value).booleanValue())
                return s_true;
            return s_false;
        }

        else if (type == 7)
            return Vtd.getTimeString((Date) m_value);

        else if (type == 8)
            return m_iconfilename;

        // For an icon-string this returns only the text part.
        if (m_value == null)
            return "";
        return m_value.toString();
    }

    /**
     * Return the value as a string, formatted appropriately.
     * 
     * @see #isNull()
     */
    public String toString(boolean formatted)
    {
        if (getType() != 1)
            return toString();

        // Floats are rounded to whole numbers without grouping; 12345.6 becomes "12346".
        return m_numFormatter.format(getFloat().doubleValue());
    }

    /*** Supporting determining if the resource value is valid. ***/

    /**
     * Determines if the item is null; this is designed to distinguish between
     * null values and empty strings.
     * 
     * @see #toString()
     */
    public boolean isNull()
    {
        return m_isnull;
    }

    /*** Used for sorting functions. ***/

    /**
     * Convenience function to return if this data element represents a
     * numeric value.
     */
    public boolean isNumeric()
    {
        if (m_type == 0 || m_type == 1)
            return true;
        return false;
    }

    // Returns the comparator, first creating one for the data type if create
    // is true and none exists yet.
    protected Comparator getComparator(boolean create)
    {
        // Comparators are chosen lazily by type. Type 8 and -1 get none, so compareTo returns 0
        // for them.
        if (create && m_comparator == null)
        {
            switch (getType())
            {
            case 0:
            case 1:
                m_comparator = NumberComparator.getComparator();
                break;
            case 2:
            case 9:
                if (s_stringComp == null)
                    s_stringComp = new StringComparator(Collator
                            .getInstance());
                // One StringComparator using the default-locale Collator is created once and
                // shared by all string items.
                m_comparator = s_stringComp;
                break;
            case 6:
                m_comparator = BooleanComparator.getComparator();
                break;
            case 7:
                m_comparator = DateComparator.getComparator();
                break;
            }
        }

        return m_comparator;
    }

    /**
     * Compares this object with the one specified. Neither object will be
     * modified.
     * 
     * @param rhs
     *            Data item to be compared.
     * 
     * @return A negative integer, zero, or a positive integer as this object is
     *         less than, equal to, or greater than the specified object.
     */
    public int compareTo(VtdDataItem rhs)
    {
        // if this item is null, then rhs >= this.
        if (isNull())
        {
            // Nulls sort before all values, and two nulls are equal. The right-hand item is
            // assumed to have this item's type, since only this item's comparator is applied to
            // both values.
            if (rhs.isNull())
                return 0;
            else
                return -1;
        }
        // or if this item is NOT null, but the RHS item is, then this >= rhs
        else if (rhs.isNull())
            return 1;

        // both items are populated normally.
        if (m_comparator == null)
            getComparator(true);

        if (m_comparator != null)
            return m_comparator.compare(m_value, rhs.getValue());
        else
            return 0;
    }

    VtdResource m_resource;

    int m_type = -1;

    boolean m_isnull = false;

    Object m_value = null;

    Image m_icon = null;

    String m_iconfilename = null;

    private Comparator m_comparator = null;

    /* STATIC STUFF */

    static private StringComparator s_stringComp = null;

    /**
     * The localized true and false labels are loaded once, when the class initializes.
     */
    private static final String s_true = VtdMsgStr.getMessage("5016");

    private static final String s_false = VtdMsgStr.getMessage("5017");

    private static NumberFormat m_numFormatter;
    //
    // This code sets up the output formatting for integers (as strings).
    //
    static
    {
        // This formatter is shared by all items and used only by toString(true).
        m_numFormatter = NumberFormat.getNumberInstance();
        m_numFormatter.setMaximumFractionDigits(0);
        m_numFormatter.setGroupingUsed(false);
    }

}
