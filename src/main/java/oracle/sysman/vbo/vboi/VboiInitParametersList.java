package oracle.sysman.vbo.vboi;

import java.util.Vector;

public class VboiInitParametersList extends Vector implements Cloneable
{
}
