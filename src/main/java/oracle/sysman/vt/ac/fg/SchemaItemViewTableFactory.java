package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SchemaItem;

/**
 * Makes, for each schema name of a deferring parent, a schema item whose children are the
 * schema's tables and views: all of them for the default policy group SYS_DEFAULT, else those
 * of the policy group.
 */
public class SchemaItemViewTableFactory implements DTreeItemFactory
{
    private String m_policyGroup;

    private SchemaItemViewTableFactory(String policyGroup)
    {
        m_policyGroup = policyGroup;
    }

    /**
     * The factory of the policy group.
     */
    public static SchemaItemViewTableFactory getInstance(String policyGroup)
    {
        return new SchemaItemViewTableFactory(policyGroup);
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        String schema = (String)parent.getChildData(index);
        SQLDataSource source;
        if ("SYS_DEFAULT".equals(m_policyGroup))
        {
            source = new SQLDataSource("VIEWSTABLES", schema);
        }
        else
        {
            source = new SQLDataSource("FGACVIEWSTABLES", schema);
            source.setPolicyGroup(m_policyGroup);
        }
        return new SchemaItem(source, "TABLE");
    }
}
