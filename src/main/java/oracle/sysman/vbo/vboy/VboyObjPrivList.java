package oracle.sysman.vbo.vboy;

import java.util.Vector;

public class VboyObjPrivList extends Vector implements Cloneable
{
}
