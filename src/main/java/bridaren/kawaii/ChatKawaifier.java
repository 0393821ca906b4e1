/*
 * Rewrites each outgoing chat message through a MODIFY_CHAT hook, but only while the renderer
 * reports the toast effect and the chat filter option is on. Random rolls pick which of five
 * rewrites run. The chosen rewrites then apply in a fixed order: ModFwest, the -chan suffix on
 * player names, an ending emoticon, a stutter prefix, and finally letter and word swaps. Each step
 * works on the output of the one before, so the stutter prefix and any appended endings also go
 * through the letter swaps.
 */
package bridaren.kawaii;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class ChatKawaifier {
    public static Random r = new Random();

    public static void register() {

        ClientSendMessageEvents.MODIFY_CHAT.register(message -> {
            // activeEffect comes from KawaiiRenderer, which sets it on each level tick; any other
            // state returns the message as written.
            if (KawaiiRenderer.activeEffect == "toast" && KawaiiClient.CONFIG.filter.getRealValue()) {
                // Each transformation stays enabled only if none of four rolls lands on its index
                int n = r.nextInt(0, 7);
                // Rolls lie in 0..6, so 5 and 6 disable nothing. Each rewrite survives all four
                // rolls with chance (6/7)^4, about 0.54.
                boolean OwO = (n != 0);
                boolean hewwo = (n != 1);
                boolean modfest = (n != 2);
                boolean chan = (n != 3);
                boolean stutter = (n != 4);
                for (int i = 0; i < 3; i++) {
                    n = r.nextInt(0, 7);
                    OwO = (n != 0) && OwO;
                    hewwo = (n != 1) && hewwo;
                    modfest = (n != 2) && modfest;
                    chan = (n != 3) && chan;
                    stutter = (n != 4) && stutter;
                }
                // Replace modfest with ModFwest
                if (modfest) message = message.replaceAll("(?i)" + "modfest", "ModFwest <3");
                // Add -chan to the names of people the user mentions
                if (chan) {
                    ClientPacketListener connection = Minecraft.getInstance().getConnection();
                    List<String> playerNames = new ArrayList<>();
                        assert connection != null;
                        // Collects the name of each online player, then removes the sender's own
                        // name so the sender is not suffixed.
                        connection.getOnlinePlayerIds().forEach((uuid) -> {
                            playerNames.add(connection.getPlayerInfo(uuid).getProfile().name());
                        });
                        playerNames.remove(connection.getLocalGameProfile().name());
                    String before = message;
                    for (String name : playerNames) {
                        // Matching is case-insensitive on whole words, but the inserted name keeps
                        // the list's casing: with a player named Steve, "steve hi" becomes
                        // "Steve-chan hi".
                        message = message.replaceAll("(?i)\\b" + name + "\\b", name + "-chan");
                    }
                    // When a name was tagged, the blush ending is added and the OwO step is turned
                    // off, so only one ending is appended.
                    if (message != before) {
                        message = message.concat(" >///<");
                        OwO = false;
                    }
                }
                // This just simply uwufies the message
                if (OwO) {
                    n = r.nextInt(0, 4);
                    // A question mark wins over an exclamation mark. Without either, n picks the
                    // ending, and n = 3 adds nothing, so a plain message gets no ending one time
                    // in four.
                    if (message.contains("?")) {
                        message = message.concat(" owo?");
                    }else
                    if (message.contains("!")) {
                        message = message.concat(" >w<");
                    }else 
                    switch (n) {
                        case 0:
                            message = message.concat(" :3");
                            break;
                        case 1:
                            message = message.concat("~ ");
                            break;
                        case 2:
                            message = message.concat("!");
                            break;
                    }
                }
                // Stutter!
                if (stutter & message.length() > 3 && (3 > r.nextInt(0, 4))) {
                    message = message.substring(0, 1).toUpperCase().concat("-").concat(message);
                }
                // Replace ll and r sounds and some common words
                if (hewwo) {
                    message = message.replaceAll("(?i)"+"ll", "ww");
                    // Only a lowercase r is matched, and not when a space follows it. So "her dog"
                    // keeps its r while "bread" becomes "brwead", and an r at the very end of the
                    // text is still replaced.
                    message = message.replaceAll("r(?! )", "rw");
                    n = r.nextInt(0, 3);
                    // Each word swap needs a trailing space, so a word at the very end of the text
                    // is left alone.
                    switch (n) {
                        case 0:
                            message = message.replaceFirst("(?i)"+"a", "aa");
                            message = message.replaceAll("(?i)"+"yes ", "Y-yes! >///< ");
                            message = message.replaceAll("(?i)"+"no ", "Noooooo ~-~ ");
                            message = message.replaceAll("(?i)"+"you ", "U ");
                            message = message.replaceAll("(?i)"+"what ", "W-what ");
                            message = message.replaceAll("(?i)"+"why ", "W-why ");
                            break;
                        case 1:
                            message = message.replaceFirst("(?i)"+"e", "ee");
                            message = message.replaceAll("(?i)"+"yes ", "Yes.. please? :3 ");
                            message = message.replaceAll("(?i)"+"no ", "N-no... ");
                            message = message.replaceAll("(?i)"+"you ", "Youuu ");
                            break;
                        case 2:
                            message = message.replaceAll("(?i)"+"yes ", "O-okie! ");
                            message = message.replaceAll("(?i)"+"no ", "Nah~ ");
                            message = message.replaceAll("(?i)"+"love ", "Luuvv ");
                            message = message.replaceAll("(?i)"+"my ", "Myyy ");
                            message = message.replaceAll("(?i)"+"why ", "W-why ");
                            message = message.replaceAll("(?i)"+"what ", "W-what ");
                            break;
                    }
                }
            }
            return message;
        });
	}
}
