package oracle.sysman.vbo.vboy;

import java.util.Vector;

public class VboyRoleItemList extends Vector implements Cloneable
{
}
