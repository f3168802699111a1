/*
 * Serializable holder for one role row shown read-only in the UI: its name and its isDefault and
 * isAdmin flags. Package-private methods convert it to and from the backend VboyRoleItem.
 */
package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;

/**
 * This class is for UI read only item.
 */
public final class VtoyRoleItem implements Serializable
{
    // class data members
    private String name;
    private boolean isDefault;
    private boolean isAdmin;

public VtoyRoleItem()
{
}

public VtoyRoleItem(String name, boolean isDefault, boolean isAdmin)
{
   this.name = name;
   this.isDefault = isDefault;
   this.isAdmin = isAdmin;
}

public String getName()
{
   return name;
}

public void setName(String name)
{
   this.name = name;
}

public boolean isDefault()
{
   return isDefault;
}

public void setDefault(boolean isDefault)
{
   this.isDefault = isDefault;
}

public boolean isAdmin()
{
   return isAdmin;
}

public void setAdmin(boolean isAdmin)
{
   this.isAdmin = isAdmin;
}

/**
 * Internal purpose only
 */
VboyRoleItem toVboyRoleItem()
{
   // Arguments go in constructor order: name, isDefault, isAdmin.
   return new VboyRoleItem(name, isDefault, isAdmin);
}

/**
 * Internal purpose only
 */
void fromVboyRoleItem(VboyRoleItem ri)
{
   // All three fields are overwritten from ri's public fields, so ri must not be null.
   name = ri.name;
   isDefault = ri.isDefault;
   isAdmin = ri.isAdmin;
}
}
