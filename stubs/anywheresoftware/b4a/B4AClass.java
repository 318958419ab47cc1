// Stand-in for B4A's library (anywheresoftware.b4a.B4AClass): the base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
