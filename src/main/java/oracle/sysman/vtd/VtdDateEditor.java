package oracle.sysman.vtd;

import java.awt.Dimension;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;

/**
 * Date editor whose minimum size is its preferred size.
 */
public class VtdDateEditor extends DateEditor
{
    public VtdDateEditor()
    {
        super();
    }

    public VtdDateEditor(Date date)
    {
        super(date);
    }

    public VtdDateEditor(Date date, Calendar calendar, DateFormat dateFormat)
    {
        super(date, calendar, dateFormat);
    }

    /**
     * The returned minimum size corresponds to the preferred size.
     */
    public Dimension getMinimumSize()
    {
        // Layouts cannot shrink the editor below the size it asks for.
        return getPreferredSize();
    }
}
