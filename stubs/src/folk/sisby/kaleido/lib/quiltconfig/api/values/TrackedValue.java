// Stand-in of Kaleido Config, for running the mod here.
package folk.sisby.kaleido.lib.quiltconfig.api.values;

public final class TrackedValue<T> {
	private T value;

	public TrackedValue(T value) { this.value = value; }

	public T value() { return value; }

	public T getRealValue() { return value; }

	public void setValue(T value) { this.value = value; }
}
