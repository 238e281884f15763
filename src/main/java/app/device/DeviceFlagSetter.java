/*
 * Consumer that writes a device check result into the given Credentials through FlagWriter. Kind 0
 * stores it under the emulator key and any other kind under the rooted key, with true mapped to
 * YES and false to NO.
 */
package app.device;

import app.device.root.RootedFlag;

import app.storage.Credentials;
import app.flags.FlagWriter;

import io.reactivex.rxjava3.functions.Consumer;

public final class DeviceFlagSetter implements Consumer
{
	public final int kind;
	public final Credentials sink;

	public DeviceFlagSetter(Credentials sink, int kind)
	{
		this.kind = kind;
		this.sink = sink;
	}

	@Override
	public final void accept(Object value)
	{
		int kind = this.kind;
		Credentials f = this.sink;
		switch (kind)
		{
			case 0:
				// A null value fails with NullPointerException when the Boolean is unboxed below.
				Boolean isEmulator = (Boolean) value;
				FlagWriter.setFlag(f, "IS_EMULATOR_KEY", isEmulator ? EmulatorStatus.YES : EmulatorStatus.NO);
				return;
			case 1:
			default:
				Boolean isRooted = (Boolean) value;
				FlagWriter.setFlag(f, "IS_ROOTED_KEY", isRooted ? RootedFlag.YES : RootedFlag.NO);
				return;
		}
	}
}
