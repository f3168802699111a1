package oracle.sysman.vbo.vboy;

import java.util.Vector;

public class VboyGranteeItemList extends Vector implements Cloneable
{
}
