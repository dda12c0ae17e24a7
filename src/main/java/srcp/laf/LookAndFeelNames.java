package srcp.laf;

/**
 * The registered Look and Feels.
 * NIMROD based on project: http://nimrodlaf.sourceforge.net/
 * DEFAULT the default Look and Fell form Java
 */
public enum LookAndFeelNames{
		/**
		 * Enums serialize by constant name, so renaming a constant makes saved look and feel files
		 * unreadable.
		 */
		NIMROD, DEFAULT;
}
