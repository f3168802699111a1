/*
 * Groups products under a pack name so that selecting the group selects each product in it, which
 * in turn selects their sub-products. dump prints the group and, when detailed, each member
 * product indented below it.
 */
package oracle.sysman.vbo.vboe;

import java.util.Enumeration;
import java.util.Vector;

class VboeRepositoryProductGroup {

    public VboeRepositoryProductGroup(String name)

    {

        m_name = name;
    }


    public boolean isUserSelected()

    {

        return m_userSelected;
    }


    /**
     * Each member is cast to VboeRepositoryProduct, and each receives the same flag, which it
     * passes on to its own sub-products.
     */
    public void setUserSelected(boolean userSelected)

    {

        Enumeration enumProducts = m_products.elements();

        m_userSelected = userSelected;

        while(enumProducts.hasMoreElements())

            ((VboeRepositoryProduct)enumProducts.nextElement()).setUserSelected(userSelected);
    }


    public boolean isActionRequired()

    {

        return m_actionRequired;
    }


    public void setActionRequired(boolean actionRequired)

    {

        m_actionRequired = actionRequired;
    }


    public String getName()

    {

        return m_name;
    }


    public void addProduct(VboeRepositoryProduct product)

    {

        m_products.addElement(product);
    }


    public Vector getProducts()

    {

        return m_products;
    }


    public Enumeration getProductEnum()

    {

        return m_products.elements();
    }


    void dump(boolean detailed, String prefix)

    {

        System.out.print(prefix+getName());

        if(detailed)

        {

            prefix = prefix+" ";

            if(isUserSelected())

                System.out.print(prefix+"(User Selected)");

            if(isActionRequired())

                System.out.print(prefix+"(Action Required)");
        }

        System.out.println();

        if(detailed)

        {

            // Members are dumped two spaces deeper than the prefix the group was given.
            Enumeration enumProducts = getProductEnum();

            while(enumProducts.hasMoreElements())

                ((VboeRepositoryProduct)enumProducts.nextElement()).dump(detailed,prefix+" ");
        }
    }


    private String m_name = new String();

    private Vector m_products = new Vector(15,5);

    private boolean m_actionRequired=false;
    private boolean m_userSelected=false;

}
