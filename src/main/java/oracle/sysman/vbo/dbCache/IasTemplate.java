package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: IasTemplate.
 * 
 * @generate_id_constant true
 */
public interface IasTemplate extends IasTemplateOperations, GenericIasTemplate,
		IDLEntity
{
}
