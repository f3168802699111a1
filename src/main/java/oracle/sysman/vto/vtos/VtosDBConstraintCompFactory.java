/*
 * Supplies the dbUI editor components for constraints, after swapping the column's own SQL type
 * descriptor for a plain Java one. getConstraintCompFactory hands out one shared instance.
 * createConstraintComponent compares the descriptor's data type against the VtosSQLDataTypes
 * nested classes. Character, long, raw, row-id and label types are rebuilt as String descriptors,
 * and the number type as an Integer descriptor. Every other descriptor goes to the base factory
 * unchanged. Each nested class is resolved by name on first use and then cached in a static field,
 * so later calls only compare references.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;

public class VtosDBConstraintCompFactory extends ConstraintCompFactory
{

    protected VtosDBConstraintCompFactory() 
    {
        super();
    }

    /**
     * Shared instance, created on the first call to getConstraintCompFactory and returned on every
     * later call.
     */
    private static ConstraintCompFactory _sFactory = null;
	/**
	 * Lazily filled caches of the VtosSQLDataTypes nested classes. Each stays null until
	 * createConstraintComponent first needs it for a comparison.
	 */
	static Class varchar2Class;
	static Class varcharClass;
	static Class longClass;
	static Class longRawClass;
	static Class rowIdClass;
	static Class mlsLabelClass;
	static Class charClass;
	static Class nCharClass;
	static Class nVarchar2Class;
	static Class numberClass;
	
	/**
	 * Resolves a class by name and rethrows a ClassNotFoundException as the unchecked
	 * NoClassDefFoundError, so the inline cache-filling expressions need no catch of their own.
	 */
	static Class loadClass(String className) {
		try { 
			return Class.forName(className);
		} catch (ClassNotFoundException e) {

			throw new NoClassDefFoundError(e.getMessage());

		} 
	}
    
    public static ConstraintCompFactory getConstraintCompFactory()
    {

        if (_sFactory == null) {
            _sFactory = new VtosDBConstraintCompFactory();
        }
        return _sFactory;
    }
        
    public ConstraintComponent createConstraintComponent( DataDescriptorProvider 
        dataProvider, DataDescriptor dataDescriptor, DataConstraint constraint )
     {

		try {
			// A null descriptor gives a null class. That matches none of the loaded classes, so it
			// falls through to the base factory with the descriptor still null.
			Class dataClass = (dataDescriptor == null)?null:dataDescriptor.getDataType();
			// character-like SQL types are edited as plain strings
			if(dataClass == ((varchar2Class!=null)?varchar2Class:(varchar2Class = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")))||
					dataClass == ((varcharClass!=null)?varcharClass:(varcharClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar")))||
					dataClass == ((longClass!=null)?longClass:(longClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong")))||
					dataClass == ((longRawClass!=null)?longRawClass:(longRawClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw")))||
					dataClass == ((rowIdClass!=null)?rowIdClass:(rowIdClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID")))||
					dataClass == ((mlsLabelClass!=null)?mlsLabelClass:(mlsLabelClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel")))||
					dataClass == ((charClass!=null)?charClass:(charClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar")))||
					dataClass == ((nCharClass!=null)?nCharClass:(nCharClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar")))||
					dataClass == ((nVarchar2Class!=null)?nVarchar2Class:(nVarchar2Class = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2"))))
			{
				
				// Replaces the descriptor with a String-typed one that keeps the original name and
				// its display name for the default locale. A VtosChar column therefore gets the
				// base factory's string constraint editor.
				return 
				super.createConstraintComponent(
						dataProvider, 
						new oracle.bali.dbUI.db.impl.DataDescriptorImpl(
						java.lang.Class.forName("java.lang.String"),
						dataDescriptor.getName(),
						dataDescriptor.getDisplayName(Locale.getDefault()),
						false,
						null
						), 
					constraint
				);
			} else if(dataClass == ((numberClass!=null)?numberClass:(numberClass = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber")))) {
				// VtosNumber columns are edited through an Integer-typed descriptor built the same
				// way, keeping the name and the default-locale display name.
				return 
				super.createConstraintComponent(
						dataProvider, 
						new oracle.bali.dbUI.db.impl.DataDescriptorImpl(
						java.lang.Class.forName("java.lang.Integer"),
						dataDescriptor.getName(),
						dataDescriptor.getDisplayName(Locale.getDefault()),
						false,
						null
						), 
					constraint
				);				
			}

			// Any type not listed above keeps its original descriptor.
			return super.createConstraintComponent( dataProvider, dataDescriptor, constraint );
		} catch (ClassNotFoundException e) {
			// Only Class.forName on the java.lang names can throw here, since loadClass converts
			// its own failures. The caller then receives null instead of a component.
			e.printStackTrace();
			return null;
		}
    }
}
