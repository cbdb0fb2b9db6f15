/*
 * Loads seven bundled audio resources into players at slots 1 to 7: two MIDI tracks and five WAV
 * effects, each readied in advance where possible. play stops whatever started last, readies the
 * chosen player if needed, sets its loop count and a wait period, then starts it. While the wait
 * count is above zero, further play requests are ignored, so the owner must call tick repeatedly
 * to count it down. stop halts the last started player and release closes and drops every player.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class Mystic3Sound {
    /**
     * Only indices 1 to 7 are filled; index 0 stays null.
     */
    public Player player[];
    public PlayerListener playerAll;
    InputStream istream[] = null;
    /**
     * Slot index of the last started player; play and stop touch the array only when it lies in 1
     * to 7, and stop resets it to 0.
     */
    public int last_played = 1;
    /**
     * Status code set by play: 1 after a realize or prefetch, 10 plus the request after loop
     * setup, 30 plus the request after a successful start.
     */
    public int eMessage = 0;
    public int i;
    public boolean sound_enabled = true;
    /**
     * Remaining tick calls before play accepts another request.
     */
    public int mustWait;

    Mystic3Sound() {
        player = new Player[8];
        istream = new InputStream[8];
        istream[1] = getClass().getResourceAsStream("/titel.mid");
        istream[2] = getClass().getResourceAsStream("/skill-mid.mid");
        istream[3] = getClass().getResourceAsStream("/punch_0.wav");
        istream[4] = getClass().getResourceAsStream("/stab_0.wav");
        istream[5] = getClass().getResourceAsStream("/pistol_0.wav");
        istream[6] = getClass().getResourceAsStream("/mg_0.wav");
        istream[7] = getClass().getResourceAsStream("/ouch_0.wav");
        // Any failure is swallowed, so a slot can end up null or only partly readied.
        for (i = 1; i <= 2; i++) {
            try {
                player[i] = Manager.createPlayer(istream[i], "audio/midi");
                player[i].realize();
                player[i].prefetch();
                player[i].addPlayerListener(playerAll);
            } catch (Exception e) {
            }
        }
        // WAV players are realized in this pass and prefetched in the next; a slot whose creation
        // failed stays null, and the null call in the later passes is caught.
        for (i = 3; i <= 7; i++) {
            try {
                player[i] = Manager.createPlayer(istream[i], "audio/x-wav");
                player[i].realize();
            } catch (Exception e) {
            }
        }
        for (i = 3; i <= 7; i++) {
            try {
                player[i].prefetch();
                player[i].addPlayerListener(playerAll);
            } catch (Exception e) {
            }
        }
        // Leaves every player stopped after setup; null slots throw and are ignored.
        for (i = 1; i <= 7; i++) {
            try {
                player[i].stop();
            } catch (Exception e) {
            }
        }
    }

    void play(int nr) {
        int player_nr = nr;
        // Request 8 reuses the slot 6 player with its own loop count and longer wait.
        if (nr == 8) player_nr = 6;
        if (sound_enabled && player[player_nr] != null) {
            // Requests during the wait period are dropped, not queued.
            if (mustWait == 0) {
                if (last_played > 0 && last_played < 8) {
                    if (player[last_played] != null && player[last_played].getState() == Player.STARTED)
                        try {
                            player[last_played].stop();
                        } catch (Exception e) {
                        }
                    // The REALIZED check follows the realize, so a player that was unrealized is
                    // also prefetched in the same call.
                    if (player[player_nr].getState() == Player.UNREALIZED)
                        try {
                            player[player_nr].realize();
                            eMessage = 1;
                        } catch (Exception e) {
                        }
                    if (player[player_nr].getState() == Player.REALIZED)
                        try {
                            player[player_nr].prefetch();
                            eMessage = 1;
                        } catch (Exception e) {
                        }
                }
                if (nr == 1) {
                    mustWait = 4;
                    player[player_nr].setLoopCount(1);
                    eMessage = 10 + nr;
                }
                if (nr == 2) {
                    mustWait = 4;
                    // A loop count of -1 repeats the track until it is stopped.
                    player[player_nr].setLoopCount(-1);
                    eMessage = 10 + nr;
                }
                if (nr == 3 || nr == 4 || nr == 5 || nr == 6 || nr == 7) {
                    mustWait = 4;
                    player[player_nr].setLoopCount(1);
                    eMessage = 10 + nr;
                }
                if (nr == 8) {
                    mustWait = 9;
                    player[player_nr].setLoopCount(3);
                    eMessage = 10 + nr;
                }
                try {
                    player[player_nr].start();
                    eMessage = (nr + 30);
                } catch (Exception e) {
                }
                // Records the slot, not the request, so play(8) stores 6.
                last_played = player_nr;
            }
        }
    }

    void tick() {
        // Clamped at zero; for example, after play(8) sets 9, nine ticks reopen play.
        mustWait--;
        if (mustWait < 0) mustWait = 0;
    }

    void stop() {
        try {
            if (last_played > 0 && last_played < 8) {
                player[last_played].stop();
                last_played = 0;
            }
        } catch (Exception e) {
        }
    }

    void release() {
        // Slot 1 decides whether anything is closed; after one release every slot is null, so
        // later calls do nothing and play ignores every request.
        if (player[1] != null) {
            for (i = 1; i < 8; i++) {
                try {
                    player[i].close();
                } catch (Exception e) {
                }
            }
            for (i = 1; i < 8; i++) {
                player[i] = null;
            }
        }
    }
}
