package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SchemaItem;

/**
 * Makes, for each schema name of a deferring parent, a schema item whose children are the
 * schema's packages.
 */
public class SchemaItemPackageFactory implements DTreeItemFactory
{
    private static SchemaItemPackageFactory s_instance = new SchemaItemPackageFactory();

    private SchemaItemPackageFactory()
    {
    }

    public static SchemaItemPackageFactory getInstance()
    {
        return s_instance;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        return new SchemaItem(new SQLDataSource("PACKAGE", (String)parent.getChildData(index)),
                              "PACKAGE");
    }
}
