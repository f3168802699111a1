package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

/**
 * Tree of schemas and their tables (and views), holding the icons of its items.
 */
public class TableTree extends DTree
{
    private Image m_schemaIcon;
    private Image m_tableIcon;
    private Image m_viewIcon;

    public TableTree(Image schemaIcon, Image tableIcon)
    {
        this(schemaIcon, tableIcon, null);
    }

    /**
     * Use this constructor when the tree holds views as well as tables.
     */
    public TableTree(Image schemaIcon, Image tableIcon, Image viewIcon)
    {
        m_schemaIcon = schemaIcon;
        m_tableIcon = tableIcon;
        m_viewIcon = viewIcon;
    }

    public Image getSchemaIcon()  { return m_schemaIcon; }

    public Image getTableIcon()   { return m_tableIcon; }

    /**
     * Null when the tree was built with the two-argument constructor.
     */
    public Image getViewIcon()    { return m_viewIcon; }
}
