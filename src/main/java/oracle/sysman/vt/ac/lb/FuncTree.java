/*
 * Tree that stores the images its items draw with: FuncItem.getIcon asks this tree for the
 * function, procedure or package image according to each item's object type, and for the function
 * image when that type is null. The two-image constructor leaves the procedure and package images
 * null, so their getters then return null.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

//=============================================================================
// Module Name :  FuncTree.java
// Description :  Public class which creates function tree
//=============================================================================

// --------------------------------- Define FuncTree class
public class FuncTree extends DTree
{
    // --------------------------------- Members
    private Image m_schemaIcon;
    private Image m_funcIcon;
    private Image m_procIcon;
    private Image m_packageIcon;

    // --------------------------------- Constructor
    public FuncTree(Image schemaIcon, Image funcIcon)
    {
        m_schemaIcon = schemaIcon;
        m_funcIcon = funcIcon;
    }


    /**
     * Use this form when items carry a PROCEDURE or PACKAGE object type, since getIcon asks for
     * those images.
     */
    public FuncTree(Image schemaIcon, Image funcIcon, Image procIcon, Image packageIcon)
    {
        m_schemaIcon = schemaIcon;
        m_funcIcon = funcIcon;
        m_procIcon = procIcon;
        m_packageIcon = packageIcon;
    }
    // --------------------------------- Schema Icon accessor
    public Image getSchemaIcon()  { return(m_schemaIcon); }

    // --------------------------------- Function Icon accessor
    public Image getFuncIcon()  { return(m_funcIcon); }

    public Image getProcIcon()    { return(m_procIcon);  }

    public Image getPackageIcon() {return(m_packageIcon); }

} // ---------------------------- end of FuncTree class ----------------------
