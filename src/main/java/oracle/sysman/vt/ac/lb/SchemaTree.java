package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

/**
 * Tree of schema names, holding the icon of its items.
 */
public class SchemaTree extends DTree
{
    private Image m_schemaIcon;

    public SchemaTree(Image schemaIcon)
    {
        m_schemaIcon = schemaIcon;
    }

    public Image getSchemaIcon()  { return m_schemaIcon; }
}
