// Small replacement of the B4A runtime: a B4A List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private java.util.List<Object> list = new ArrayList<Object>();

	public java.util.List<Object> getObject() {
		return list;
	}

	public void setObject(java.util.List<Object> list) {
		this.list = list;
	}

	public Object Get(int index) {
		return list.get(index);
	}
}
