/*
 * Defines a closed set of fourteen object kinds as CORBA enum values, each a single shared
 * instance holding its ordinal. The constructor registers every instance in a static lookup array
 * indexed by ordinal. This lets from_int turn a number read from the wire back into the same
 * constant that value() produced when writing.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public class TemplateObjType implements org.omg.CORBA.portable.IDLEntity {
        private        int __value;
        private static int __size = 14;
        /**
         * Must be declared before the constants below. Static fields initialise in textual order
         * and each constructor call stores into this array, so moving it after them would leave it
         * null during construction.
         */
        private static TemplateObjType[] __array = new TemplateObjType [__size];

        public static final int _UNKNOWN = 0;
        public static final TemplateObjType UNKNOWN = new TemplateObjType(_UNKNOWN);
        public static final int _TABLE = 1;
        public static final TemplateObjType TABLE = new TemplateObjType(_TABLE);
        public static final int _INDEX = 2;
        public static final TemplateObjType INDEX = new TemplateObjType(_INDEX);
        public static final int _SYNONYM = 3;
        public static final TemplateObjType SYNONYM = new TemplateObjType(_SYNONYM);
        public static final int _TRIGGER = 4;
        public static final TemplateObjType TRIGGER = new TemplateObjType(_TRIGGER);
        public static final int _VIEW = 5;
        public static final TemplateObjType VIEW = new TemplateObjType(_VIEW);
        public static final int _PROCEDURE = 6;
        public static final TemplateObjType PROCEDURE = new TemplateObjType(_PROCEDURE);
        public static final int _FUNCTION = 7;
        public static final TemplateObjType FUNCTION = new TemplateObjType(_FUNCTION);
        public static final int _PACKAGE = 8;
        public static final TemplateObjType PACKAGE = new TemplateObjType(_PACKAGE);
        public static final int _PACKAGE_BODY = 9;
        public static final TemplateObjType PACKAGE_BODY = new TemplateObjType(_PACKAGE_BODY);
        public static final int _SNAPSHOT = 10;
        public static final TemplateObjType SNAPSHOT = new TemplateObjType(_SNAPSHOT);
        public static final int _SEQUENCE = 11;
        public static final TemplateObjType SEQUENCE = new TemplateObjType(_SEQUENCE);
        public static final int _DATABASE_LINK = 12;
        public static final TemplateObjType DATABASE_LINK = new TemplateObjType(_DATABASE_LINK);
        public static final int _MATERIALIZED_VIEWES = 13;
        public static final TemplateObjType MATERIALIZED_VIEWES = new TemplateObjType(_MATERIALIZED_VIEWES);

        public int value() {
            return __value;
        }
        public static TemplateObjType from_int(int value) {
            // Only ordinals 0 to 13 map to a constant: 13 returns MATERIALIZED_VIEWES, while 14 or
            // -1 throws BAD_PARAM rather than returning null.
            if (value >= 0 && value < __size)
                return __array[value];
            else
                throw new org.omg.CORBA.BAD_PARAM();
        }
        /**
         * Protected, so only this class and subclasses create instances. Each call overwrites the
         * array slot for its ordinal, so the last instance built with a given value is the one
         * from_int returns.
         */
        protected TemplateObjType(int value) {
            __value = value;
            __array[__value] = this;
        }
}
