/*
 * Mod settings screen with three toggle buttons, one for each boolean option. Each click flips the
 * stored value, rebuilds its own button's label from the new value and saves the config
 * immediately. No separate confirm step is needed for a change to persist.
 */
package bridaren.kawaii;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class KawaiiConfigScreen extends Screen {
    
    public KawaiiConfigScreen() {
        super(Component.literal("Kawaii Config"));
    }

    @Override
    public void init() {
        // Each button is 200 px wide and centred by starting 100 px left of mid-screen; the
        // buttons are stacked 30 px apart, starting at y = 40.
        this.addRenderableWidget(Button.builder(Component.literal("Chat Filter: " + KawaiiClient.CONFIG.filter.value()), (button) -> {
            // The new value is read from the config rather than from the label, and the label is
            // rebuilt from that same value.
            boolean value = !KawaiiClient.CONFIG.filter.value();
            KawaiiClient.CONFIG.filter.setValue(value);
            button.setMessage(Component.literal("Chat Filter: " + value));
            KawaiiClient.CONFIG.save();
        }).bounds(this.width / 2 - 100, 40, 200, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Kawaii Post: " + KawaiiClient.CONFIG.kawaiiPost.value()), (button) -> {
            boolean value = !KawaiiClient.CONFIG.kawaiiPost.value();
            KawaiiClient.CONFIG.kawaiiPost.setValue(value);
            button.setMessage(Component.literal("Kawaii Post: " + value));
            KawaiiClient.CONFIG.save();
        }).bounds(this.width / 2 - 100, 70, 200, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Love Messages: " + KawaiiClient.CONFIG.loveMessages.value()), (button) -> {
            boolean value = !KawaiiClient.CONFIG.loveMessages.value();
            KawaiiClient.CONFIG.loveMessages.setValue(value);
            button.setMessage(Component.literal("Love Messages: " + value));
            KawaiiClient.CONFIG.save();
        }).bounds(this.width / 2 - 100, 100, 200, 20).build());
    }
}
