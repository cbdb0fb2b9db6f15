/**
 * Maps an integer key to a fixed English string for a game: weapon, armor and item names, quality
 * and colour words, lines spoken to the player and lines the player can choose, help and skill
 * texts, menu and stat labels, quest log entries and story passages. A caller creates an instance
 * and calls getOutput with a key. The method writes the matching literal into the instance field
 * output and returns that field. The switch has no default branch and the field keeps its value
 * between calls, so a key with no case returns whatever the last matched call stored, or the empty
 * string the field starts with. Keys are grouped into numeric bands by kind of text, with unused
 * numbers left between bands.
 */
public class Mystic3Text {

    /**
     * Holds the result of the most recent call that matched a case. It starts as the empty string
     * and is changed only inside getOutput. Because it belongs to the instance and not to the
     * method, its value carries over to the next call, and that carried value is what an unmatched
     * key returns.
     */
    private String output = "";

    /**
     * Package-private and empty, so only classes in the same package can create an instance. A new
     * instance has only the initial empty output until getOutput matches a key.
     */
    Mystic3Text() {
    }

    /**
     * Looks up the text for number in one switch: the matching case assigns its literal to output
     * and breaks, and the method then returns output. Every case ends with break, so exactly one
     * assignment runs for a matched key and no case falls into the next. Example: getOutput(14)
     * sets output to knife and returns it. A following getOutput(2) has no case, skips every
     * assignment and returns knife again. Zero and negative numbers have no case either and behave
     * the same way.
     */
    public String getOutput(int number) {
        // Java requires the case labels of one switch to be distinct, so each number maps to at
        // most one string. The order of the cases in the source does not affect which one is
        // chosen, as case 330, placed among the 130s, shows. Different numbers may still return
        // identical text, so a caller cannot recover the key from the returned string.
        switch (number) {
            // Key 1 stands apart from the weapon names that begin at 10. Numbers 2 to 9 have no
            // case and so return the previous output instead of a blank.
            case 1:
                output = "Nuclear Collapse";
                break;
            // Keys 10 to 34 name weapons, running from bare fists and knuckles through blades and
            // pistols to machine guns, launchers and energy weapons. There are no gaps inside this
            // band, so a new weapon needs a number outside 10 to 34 or the renumbering of every
            // later weapon.
            case 10:
                output = "Fists";
                break;
            case 11:
                output = "brass knuckles";
                break;
            case 12:
                output = "steel fist";
                break;
            case 13:
                output = "e-shock fist";
                break;
            case 14:
                output = "knife";
                break;
            case 15:
                output = "sword";
                break;
            case 16:
                output = "battle sword";
                break;
            case 17:
                output = "laser sword";
                break;
            case 18:
                output = "9mm pistol";
                break;
            case 19:
                output = "Baretta M9";
                break;
            case 20:
                output = "Desert Eagle";
                break;
            case 21:
                output = "Colt 6520";
                break;
            case 22:
                output = "MP9";
                break;
            case 23:
                output = "Magnum";
                break;
            case 24:
                output = "M60";
                break;
            case 25:
                output = "AK-47";
                break;
            case 26:
                output = "laser gun";
                break;
            case 27:
                output = "plasma gun";
                break;
            case 28:
                output = "minigun";
                break;
            case 29:
                output = "M79 lauchner";
                break;
            case 30:
                output = "Gau 17";
                break;
            case 31:
                output = "M240";
                break;
            case 32:
                output = "Bazooka";
                break;
            case 33:
                output = "laser minigun";
                break;
            case 34:
                output = "plasma launcher";
                break;
            // Key 35 returns the empty string, which is not the same as an unmatched key. It
            // resets output to empty, while a number such as 36 leaves the previous text in place.
            // Numbers 36 to 39 have no case.
            case 35:
                output = "";
                break;
            // Keys 40 to 45 hold six graded words, from normal to perfect. The band at 80 to 85
            // starts and ends with the same words, normal, flawless and perfect, but has different
            // middle steps. Treat the two as separate scales that happen to share some strings.
            case 40:
                output = "normal";
                break;
            case 41:
                output = "improved";
                break;
            case 42:
                output = "high-precision";
                break;
            case 43:
                output = "penetrating";
                break;
            case 44:
                output = "flawless";
                break;
            case 45:
                output = "perfect";
                break;
            // Key 50 returns the word nothing, the first entry of the body armor band that runs to
            // 58. Headgear follows at 59 to 62, gloves at 63 to 66 and boots at 67 to 70. Each of
            // those groups of four goes from a leather or plain piece to an e-protection piece.
            case 50:
                output = "nothing";
                break;
            case 51:
                output = "leather jacket";
                break;
            case 52:
                output = "leather armor";
                break;
            case 53:
                output = "kevlar suit";
                break;
            case 54:
                output = "metal armor";
                break;
            case 55:
                output = "titanium armor";
                break;
            case 56:
                output = "e-protection armor";
                break;
            case 57:
                output = "e-fusion armor";
                break;
            case 58:
                output = "e-profusion armor";
                break;
            // The head, hand and foot bands each hold exactly four consecutive keys with no space
            // between them. A fifth helmet or glove cannot be added without taking the first
            // number of the next band.
            case 59:
                output = "leather cap";
                break;
            case 60:
                output = "metall helmet";
                break;
            case 61:
                output = "t-hybrid helmet";
                break;
            case 62:
                output = "e-protection helmet";
                break;
            case 63:
                output = "gloves";
                break;
            case 64:
                output = "metall gloves";
                break;
            case 65:
                output = "hybrid gloves";
                break;
            case 66:
                output = "e-protection gloves";
                break;
            case 67:
                output = "leather boots";
                break;
            case 68:
                output = "metall boots";
                break;
            case 69:
                output = "titanium boots";
                break;
            case 70:
                output = "e-protection boots";
                break;
            // Keys 80 to 85 form the second graded scale. The normal at 80 has the same text as
            // keys 40, 721, 736 and 738, so comparing returned strings cannot tell these keys
            // apart.
            case 80:
                output = "normal";
                break;
            case 81:
                output = "hardened";
                break;
            case 82:
                output = "heavy";
                break;
            case 83:
                output = "feathery";
                break;
            case 84:
                output = "flawless";
                break;
            case 85:
                output = "perfect";
                break;
            // Key 90 is a spoken greeting that ends with a space, while 91 to 97 are single colour
            // and metal words, green through electric, with no trailing space. Numbers 98 and 99
            // have no case.
            case 90:
                output = "Hello my friend! How are you? ";
                break;
            case 91:
                output = "green";
                break;
            case 92:
                output = "blue";
                break;
            case 93:
                output = "red";
                break;
            case 94:
                output = "silver";
                break;
            case 95:
                output = "gold";
                break;
            case 96:
                output = "platinum";
                break;
            case 97:
                output = "electric";
                break;
            // Key 100 clears output to the empty string. Numbers 101 to 109 have no case, so they
            // return whatever was stored before.
            case 100:
                output = "";
                break;

            case 110:
                // From 110 to 269 the keys hold lines spoken to the player, grouped mostly in tens
                // per conversation. 110 to 125 cover a trade refusal and the wig and dress
                // requests, 130 to 137 a water and supply crate errand, and so on. Almost every
                // line ends with a space, so appending the next entry directly keeps a gap between
                // sentences, as when 111 is followed by 112.
                output = "Trading in this mine colony is not easy. It is difficult to acquire valueable items. For some of my stuff i have risked my own life.  ";
                break;
            case 111:
                output = "I dont know why i should trade with you... You have done nothing for me yet. ";
                break;
            case 112:
                output = "To be more precise, you dont need to help me, but my mate Mike here needs something. ";
                break;
            case 113:
                output = "You better ask him. He is standing right next to you. ";
                break;
            case 115:
                // Key 114 has no case, so a lookup of it returns the previous string and not a
                // blank line.
                output = "Very kind that you ask, because you can really do something for me. I am looking for my blonde wig. I must have lost it in the cave below, when i had to flee from a mutated giant rat.  ";
                break;
            case 116:
                output = "Sorry, but I wont tell you. ";
                break;
            case 117:
                output = "Seriously, thats none of your business. ";
                break;
            case 118:
                output = "I am not in the mood to tell you. ";
                break;
            case 119:
                output = "Good for you. Me too. ";
                break;
            case 120:
                // Keys 120 to 122 continue the dress request that starts at 115. Numbers 123 and
                // 124 are unused.
                output = "Fantastc. Would you be so kind as to try to look for my pink dress now? ";
                break;
            case 121:
                output = "Yikes, my pink dress is dirty now. Hmm. Ok, but never mind, at least you brought it back to me. ";
                break;
            case 122:
                output = "What do you want to imply? ";
                break;

            case 125:
                // Key 125 stands alone, with 123, 124 and 126 to 129 unused around it.
                output = "I am a pretty girl ";
                break;

            case 130:
                // Keys 130 to 137 form the errand conversation. The counts written in it, six
                // bottles at 131 and ten crates at 134, are only characters inside the literals
                // and are not built from any value in this class.
                output = "Hey friend. Can you render yourself useful and help me quick? ";
                break;
            case 131:
                output = "In the lockers of the southern storage room you will find 6 bottles of water. Can you please hand them out to the working diggers? ";
                break;
            case 132:
                output = "You are a real ambitious guy. Are you interested in a special job? ";
                break;
            case 133:
                output = "One level below are sill some supply crates. Unfortunately the food in the crates has attracted the giant rats. And now we cannot reach the crates. ";
                break;
            case 134:
                output = "Right. It should be 10 crates. But please be careful with the giant rats. I dont want to loose another valueable man to these beasts. ";
                break;
            case 135:
                output = "You need this key here. When you go straight north through our quarter, you ll find a small passage to the east. Walk through it and you ll find a small locked shelter with a ladder down. ";
                break;
            case 136:
                // The $100 figure is part of the string and is not computed, so it changes only by
                // editing this literal. Key 329 repeats the same amount in a separate string.
                output = "Man, you are as valueable as gold. As a small reward I could give you $100 cash or i could give you something that a guard lost here some time ago. ";
                break;
            case 137:
                output = "Not at the moment. Thank you. ";
                break;

            case 330:
                // Key 330 sits here among the 130s but fills the gap between 329 and 331 in the
                // 300s band. Moving it anywhere else inside the switch would not change any
                // result.
                output = "What shall I do? ";
                break;

            case 140:
                // Keys 140 to 144 are one speaker's lines about gutting animals and gaining
                // experience. 142 refuses teaching, 143 explains how experience is earned and 144
                // gives directions to a cave. Numbers 145 to 149 are unused.
                output = "What a mess. I have been cowering in this dirty dark hole for 5 years. And i am always digging, digging and digging. Day after day. ";
                break;
            case 141:
                output = "I was a big game hunter. I gut animals and take their skins, teeth and claws. You can sell these things pretty good.  ";
                break;
            case 142:
                output = "Sorry, boy. But you are not experienced enough to learn from me. ";
                break;
            case 143:
                output = "Pit your strength against wild or evil creatures. Every slain creature will give you a bit of experience. And soon you will be ready to learn. ";
                break;
            case 144:
                output = "You will find a small passage down at the diggers in the northwestern area. Take the ladder down and you will come to a cave with a lots of mutated giant rats. If you want to become more experienced, you need to go there. ";
                break;

            case 150:
                // Keys 150 to 155 are a trainer's lines. The request for four skins at 154 matches
                // the player line at 355 and the quest text at 1007, but the three are separate
                // literals and have to be edited together to stay consistent.
                output = "I have trained the toughest squadrons in the whole army and now i am cowering in this stupid hole and digging all day. This is so embarrassing. ";
                break;
            case 151:
                output = "I have been trained for all kinds of combat. I was the best. ";
                break;
            case 152:
                output = "Sure, if you could do me a little favor. ";
                break;
            case 153:
                output = "My clothes are nearly torn up. I need something like rat skins to patch the holes in my clothes. ";
                break;
            case 154:
                output = "Four skins should be enough. And you can find more rats down here than you can count. This should not be a problem, if you know how to take their skins. ";
                break;
            case 155:
                output = "You are from heaven, man! If you still need training: i am your man. ";
                break;

            case 160:
                // Keys 160 to 169 cover the pump station talk. The six minute limit appears in
                // 165, 166 and the player question at 365, each written into its own string.
                output = "What??? Oh man, you scared me. I just thought that the guards caught me. ";
                break;
            case 161:
                output = "I am trying to fix this old pump station. ";
                break;
            case 162:
                output = "The whole area is flooded with water. Among others things our old quarter is flooded too. There are still many valueable things in the lockers, which we cannot reach anymore. ";
                break;
            case 163:
                output = "In principle yes, but there are two problems. ";
                break;
            case 164:
                output = "The first Problem is, that the storage is occupied by giant rats. I havnt seen such big rats down here ever. ";
                break;
            case 165:
                output = "The second problem is, that the water pump can only hold the water for 6 minutes. ";
                break;
            case 166:
                output = "After the 6 minutes the water will return and flood the area and if you are still out there, you will probably drown. ";
                break;
            case 167:
                output = "At your own risk. If the water returns, i will activate the force field at once: whether if you are still out there or not. ";
                break;
            case 168:
                output = "Hurry up! ";
                break;
            case 169:
                output = "That was close. ";
                break;

            case 170:
                output = "Slave, go back to work. ";
                break;
            case 171:
                output = "Slave, move on or i will have to punish you. ";
                break;
            case 172:
                output = "Stop bothering me, slave. ";
                break;
            case 173:
                output = "What? What do you call me? ";
                break;
            case 174:
                output = "Are you tired of life or what? ";
                break;

            case 180:
                // Keys 180 to 185 and 189 are a father's lines about marriage and a dowry, and 186
                // to 188 are unused. The dowry amount at 184 also appears in the player line at
                // 389 and the quest entry at 1017, each as a separate literal.
                output = "I have watched you, how you stared at her. ";
                break;
            case 181:
                output = "My daughter. But forget whatever you are thinking of: As long as you dont marry her, you keep your hands to yourself. ";
                break;
            case 182:
                output = "I know guys like you. You only want one thing from a girl. But my little girl will stay a virgin till someone marries her. ";
                break;
            case 183:
                output = "Ok, i dare to believe you. But if you are serious, you have to pay the dowry. ";
                break;
            case 184:
                output = "For ridiculous $5,000 you ll recieve my blessing. ";
                break;
            case 185:
                output = "Welcome in my family. Go to your wife and let yourself get spoiled for a while, my son. ";
                break;
            case 189:
                output = "Piss off. ";
                break;

            case 190:
                // Keys 190 to 194 form the grain field request. The count of ten bags at 193 is
                // repeated in quest key 1012, and the reward offer at 194 leads to the three
                // choices at 395 to 397.
                output = "This rat infestation is getting worse every day. Just yesterday i got attacked by a horde of rats in the grain fields. ";
                break;
            case 191:
                output = "Yes and first of all, because the bags of grain are still lying there without any protection. ";
                break;
            case 192:
                output = "I am not afraid of the rats, but i can not go out there because of my injury. ";
                break;
            case 193:
                output = "That would be excellent. The grain fields are just straight out of the city to the east.  10 bags of grain should be enough. Would you do that for me? ";
                break;
            case 194:
                output = "Well done. Choose one of these as your reward. ";
                break;

            case 200:
                // Keys 200 to 207 are gate guard lines. 200 to 204 run through the challenge and
                // the brain scan, and 205 to 207 are short remarks that follow.
                output = "Stop! Friend or foe? ";
                break;
            case 201:
                output = "Well, but we need to be sure, that you are not under the control of the alien overlords. With this little device we can scan your brain and check if you have a free will. Ready? ";
                break;
            case 202:
                output = "We are the resistance. We are free people living here together without any control from the aliens. And we are always looking for talented new recruits. ";
                break;
            case 203:
                output = "The procedure is a bit painful, but we wont let you in, until you pass the test. We dont need a spy here. ";
                break;
            case 204:
                output = "Ok, you are clean. You can go in. Welcome to the resistance. ";
                break;
            case 205:
                output = "Behave. ";
                break;
            case 206:
                output = "Dont make any trouble here. ";
                break;
            case 207:
                output = "You are the new one, arent you? ";
                break;

            case 210:
                // Keys 210 to 217 concern a spaceship. 212 asks for four reactor cores and 215
                // marks three locations, which matches quest key 1011, where four cores are also
                // named.
                output = "Isnt she beautiful? ";
                break;
            case 211:
                output = "This strange thing, as you call it, is probably the last spaceship which is still in the possesion of mankind. ";
                break;
            case 212:
                output = "Unfortunately not. If we want to use it, we will need four reactor cores for a better energy output. ";
                break;
            case 213:
                output = "Every functional settlement and every bunker uses reactor cores. But i dont think that anyone will give you such a thing voluntarily. ";
                break;
            case 214:
                output = "I know of two settlements and one bunker close to us, but they are all very heavily guarded. ";
                break;
            case 215:
                output = "I gonna mark this 3 locations on your map. But i have no idea where you could find a 4th reactor core. ";
                break;
            case 216:
                output = "Fantastic. Right now I am starting to assemble it to the ship. ";
                break;
            case 217:
                output = "Fantastic. We are actually ready for take off. I was so sure, that you couldnt get them all. Man, you are the greatest. ";
                break;

            case 220:
                // Keys 220 to 231 are a leader's lines, in the order the plan is explained: the
                // ship in orbit at 223, the virus at 224 and 225, the two problems at 226, and the
                // keycard handed over at 231.
                output = "Welcome, young friend. I am the leader of the resistance. ";
                break;
            case 221:
                output = "You are right. We are planing something very great, that can give us all back our freedom. ";
                break;
            case 222:
                output = "Right. Because of that it is so important to kill the root of all evil. ";
                break;
            case 223:
                output = "We have positive information, that there is only one alien spaceship left in the orbit over earth.  ";
                break;
            case 224:
                output = "No, but we are planing to infiltrate a virus into the computer system of the spaceship. ";
                break;
            case 225:
                output = "The ship cannot send any more signals to earth and the psi link between aliens and humans will be broken. ";
                break;
            case 226:
                output = "Right, but we have two problems at the moment. Our ship is not ready to fly and our scientist, who should have programmed the virus, was captured. ";
                break;
            case 227:
                output = "The scientist was carried off to a military base in the northwest. I havent seen such a heavily guarded building like that ever before. Nearly impossible to get him out there. ";
                break;
            case 228:
                output = "You d better talk about that with our rocket scientist. He is standing right out there by the ship. ";
                break;
            case 229:
                output = "This is good news. I feel that we have come much closer to our goal. ";
                break;
            case 230:
                output = "Dont let us waste more time. Out best man shall fly to the alien spaceship now and infiltrate the virus into their computer system. ";
                break;
            case 231:
                output = "You are our best man. You just need this keycard here to start the ship computer. ";
                break;

            case 235:
                // Keys 235 to 237 are a short sewer request. Numbers 238 and 239 are unused.
                output = "Rats, rats, rats. Everywhere in the sewers, rats are contaminating the water. ";
                break;
            case 236:
                output = "Yes, please. Take this key to the sewer and free us from this rat infestation. ";
                break;
            case 237:
                output = "I am sorry i dont have a reward for you. But at least you will be able to drink much better water soon. ";
                break;

            case 240:
                // Keys 240 to 246 talk about captive diggers and a new settlement, and 247 to 249
                // are short frightened lines in a different voice. Unlike most dialogue here, 247
                // and 248 end without a trailing space.
                output = "The new ones have arrived. ";
                break;
            case 241:
                output = "Diggers for the mines. They came here by plane yesterday and soon they all will labor in the mines. ";
                break;
            case 242:
                output = "They are beeing held captive in a transfer station in the northeast. If we try to free them there, we might have a chance. ";
                break;
            case 243:
                output = "The cages of the slaves are well secured. You will have to blast or picklock the doors, if you want to free someone. ";
                break;
            case 244:
                output = "Then stop wasting precious time. Watch out for the guards who secure the area. ";
                break;
            case 245:
                output = "Now i know that i can trust you. Bring these crates with hoarding to our new settlement in the northwest. ";
                break;
            case 246:
                output = "Yes, we are building a new, safer settlement. We had too many visitors here lately. Tell John, the foreman, that i have sent you. Maybe you can give him a helping hand too. ";
                break;
            case 247:
                output = "Oh my god. Dont hurt me!";
                break;
            case 248:
                output = "Are you my executioner?";
                break;
            case 249:
                output = "I will never see the sun again. ";
                break;

            case 250:
                // Keys 250 to 257 are a foreman's lines about hoarding packages. 254 asks for at
                // least two and ideally three, which lines up with the player keys 465 to 467 for
                // the first, another and the last package.
                output = "We cannot carry on without new hoardings. I am so angry I could cry out load. ";
                break;
            case 251:
                output = "I ll take care of the construction site of our new settlement, but we can not build up anything permanent without a protective fence. ";
                break;
            case 252:
                output = "Animals. Wild creatures that sneaked into our storage and took most of our stuff, including two packages of hoarding. ";
                break;
            case 253:
                output = "They must have their den somewhere near. Maybe to the south or to the east. And maybe we still have a crate with hoarding in the old settlement, but i am not sure. ";
                break;
            case 254:
                output = "I need at least two packages. But it would be best, if you could bring me three packages. ";
                break;
            case 255:
                output = "Very nice. Take this as compensation for your efforts. ";
                break;
            case 256:
                output = "Outstanding. Our camp is much safer now. I think that we need at least one reactor core less than before. I ll give you the one that we dont need any longer. It would be best, if you bring it back to the old settlement. ";
                break;
            case 257:
                output = "Wow. You are a really tough guy. Choose one of these as your reward. ";
                break;

            case 260:
                // Keys 260 to 269 are a scientist's lines. They run from the disc handover at 261
                // through the outcomes of the operation at 264 to 267 to the psi teaching at 268
                // and 269.
                output = "Finally you are here. ";
                break;
            case 261:
                output = "We have no time for talking. I have finished programming the virus. Here take this disc. ";
                break;
            case 262:
                output = "I must. There is a nano bomb in my head that will explode when i move more than 30 feet away from this terminal. ";
                break;
            case 263:
                output = "Yes, a professional medic probably could. ";
                break;
            case 264:
                output = "Nooooooooo. You dont know jack about medcine.  You re gonna kill us both. ";
                break;
            case 265:
                output = "I am afraid. Maybe we should not do that. ";
                break;
            case 266:
                output = "Good. It seems, that you are a skilled medic. ";
                break;
            case 267:
                output = "Fantastic. Quick, lets go. Meet me afterwards at our settlement. I can teach you something amazing, if you want. ";
                break;

            case 268:
                output = "During my imprisonment, i learned a lot about this so called psi control. I know how you can use the power of the psi control as someone who is resistant to its effects. ";
                break;
            case 269:
                output = "If you have a high intellectual ability, you can gather the energies and harm, stun and even kill all humans and aliens, which are empathic. This even works for a range of several feet and more than one creature. ";
                break;

            case 271:
                // Keys 271 to 279 are help hints, and 270 has no case. The minigame text at 271
                // and the hint at 275 name keypad keys by number inside the string, so any change
                // to those keys means editing the text by hand.
                output = "Everytime you try to use explosives, open a lock or disable a reactor, you need to prove your skill in a minigame. Try to press key 5 when the selected moving bars are as low as possible. If you can do this 5 times in a row without getting your energy bar to zero, you succeed. Your used energy will be removed from your current stamina. ";
                break;

            case 272:
                // Keys 272, 276 and 277 return one space and not an empty string. After these
                // lookups output has length one, unlike the empty entries at 35, 100 and 293 to
                // 295.
                output = " ";
                break;
            case 273:
                output = "You are exhausted and your stamina is low. Wait some seconds or use steroids from your inventory (press 5) to regenerate your stamina. ";
                break;
            case 274:
                output = "You are seriously wounded and your hit points are low. Use a medikit from your inventory (press 5) or choose, while you are not in a combat, the first aid skill from the action menu (press 3) ";
                break;
            case 275:
                output = "To perform an attack with a ranged weapon, press key 1 to select an enemy. Select an attackmode with keys 4 and 6. Confirm the attack with key 5. ";
                break;
            case 276:
                output = " ";
                break;
            case 277:
                output = " ";
                break;
            case 278:
                output = "To perform a close combat attack, move in the direction of your chosen enemy and hold the key. The attack will be continued as long as you hold the key or the enemy is dead. ";
                break;
            case 279:
                // The six skill points per level in this hint are written into the string. No
                // value in this class computes them.
                output = "You receive 6 skill points every time you advance to the next experience level. Try to find someone who trains your skills and attributes. ";
                break;

            case 280:
                // Keys 280 to 292 describe skills in the same order as the skill names at 900 to
                // 912, so the description for name key n is at n minus 620. For example, pistols
                // at 902 gives 282, whose text speaks of pistols and small machine guns.
                output = "Increases damage and attack rating of pugilism weapons. At a higher skill level you ll get extra attacks and gain a chance to stun an enemy. Requires strength. ";
                break;
            case 281:
                output = "Increases damage and attack rating of thrusting weapons like dagger or swords. At a higher skill level you have a chance to hit critically to inflict more damage. Requires dexterity. ";
                break;
            case 282:
                output = "Increases damage and attack rating of pistols and small machine guns. At a higher skill level you have a chance to hit critical to inflict more damage. Requires dexterity. ";
                break;
            case 283:
                output = "Increases damage and attack rating of big machine guns and rocket launchers. At a higher skill level you can aim targets from a larger distance. Requires strength. ";
                break;
            case 284:
                output = "Enables the player to blast doors and force fields with dynamite. ";
                break;
            case 285:
                output = "Enables the player to picklock doors and chests. ";
                break;
            case 286:
                // The demolish text here says a crowbar is needed. That matches the no crowbar
                // message at 769 and the crowbar item at 962.
                output = "Enables the player to break locks on doors and chests and grants the skill to disable generators by force. You need a crowbar to perform this skill. ";
                break;
            case 287:
                output = "Enables the player to disable generators. At a higher skill level you can disable nearby hostile robots on computer terminals. ";
                break;
            case 288:
                output = "You have a chance to loot skins, claws and teeth from slain beasts. ";
                break;
            case 289:
                output = "Increases the skill first aid and improves the healing effect of medikits. At a higher skill level you can also heal other people. ";
                break;
            case 290:
                output = "Your wounds heal faster and you recieve extra hit points and a tougher skin which reduces the damage you take. ";
                break;
            case 291:
                output = "Exhausted stamina recovers faster and the restoration effect of steroids is improved. You also recieve additonal stamina. ";
                break;
            case 292:
                // Key 292 describes the psi attack whose name appears at 654 and 912. Keys 293 to
                // 295 return the empty string and fill the rest of the band before the attribute
                // texts.
                output = "An impulse from your brain damages, stuns or kills all surrounding empathic humans and aliens. A great skill, that probably nobody can teach you... ";
                break;
            case 293:
                output = "";
                break;
            case 294:
                output = "";
                break;
            case 295:
                output = "";
                break;
            case 296:
                // Keys 296 to 299 describe the four attributes named at 611 to 614, in the same
                // order: strength, dexterity, constitution and intelligence. For example, 611
                // minus 315 gives 296, the strength text.
                output = "You require strength to carry heavy weapons and to become a better boxer. Demolishing doors, chests and generators also requires strength. Strong people have a few more hit points. ";
                break;
            case 297:
                output = "You require dexterity for using thrusting weapons, pistols and small machine guns. Using dynamite for opening doors and force fields or picklocking doors and chest require dexterity too. Dexterous people can avoid attacks more easily. ";
                break;
            case 298:
                output = "You require a good constitution for wearing heavy armor. It increases your stamina and your hit points and is needed for training the fitness and toughness skills. ";
                break;
            case 299:
                output = "You require intelligence if you want to learn about medicine or technics. People say there is a chance that some intelligent people might have ability to understand the art of psi attacks... ";
                break;

            // options
            case 300:
                // From here to 477 most keys are lines the player can say. Up to the 390s they
                // line up with the reply bands 200 lower, as 340 to 344 with the hunter at 140 to
                // 144. From 410 they line up with the bands 210 lower, as 410 with the challenge
                // at 200.
                output = "Will you trade with me? ";
                break;
            case 301:
                output = "How can i help you? ";
                break;
            case 302:
                output = "What shall i do for him? ";
                break;
            case 303:
                output = "Your friend here mentioned that you need something? ";
                break;
            case 304:
                // Keys 304 to 312 are the player's side of the wig and dress requests at 115 to
                // 121. 304 accepts the wig, 309 accepts the dress, and 311 and 312 report each
                // item found.
                output = "Sure thing. I ll find you your blonde wig. ";
                break;
            case 305:
                output = "What do you want to do with the blonde wing? ";
                break;
            case 306:
                output = "Ah, cmon. Please tell me! ";
                break;
            case 307:
                output = "I wont tell others, if you tell me. ";
                break;
            case 308:
                output = "I am as silent as the grave. ";
                break;
            case 309:
                output = "Ok, i ll find you your pink dress. ";
                break;
            case 310:
                output = "A pink dress? What the heck -- you wont wear that, will you? ";
                break;
            case 311:
                output = "I have found your blonde wig. ";
                break;
            case 312:
                output = "I have found your pink dress. ";
                break;

            case 313:
                // Keys 313 to 316 are further player lines in the same conversation. Numbers 317
                // to 319 are unused.
                output = "Pretty few women down here... ";
                break;
            case 314:
                output = "Ehm... Nothing.  ";
                break;
            case 315:
                output = "Will you NOW trade with me?  ";
                break;
            case 316:
                output = "Is this embarrassing for you? ";
                break;

            case 320:
                // Keys 320 to 326 are remarks spoken to the player, not player choices, even
                // though they sit in the 300s band. The position of a key in a band does not by
                // itself tell who speaks the line.
                output = "If we can not harvest the required ammount, we wont get food for many days. ";
                break;
            case 321:
                output = "Some of us already tried to break out, but we all failed to take down the force field. ";
                break;
            case 322:
                output = "With dynamite you can blast everything. If i only had some, i would blow this damn force field back to hell. ";
                break;
            case 323:
                output = "Take care of the mutated giant rats. If you should see one: fight for your life or run as fast as you can. ";
                break;
            case 324:
                output = "I cannot even remember the day, when i saw the sun the last time. ";
                break;
            case 325:
                output = "Mike and his friend Gerd are two strange guys, but i dont mind. ";
                break;
            case 326:
                output = "Oh man. You are the best! ";
                break;

            case 329:
                output = "Give me $100. I am just a bit short on cash. ";
                break;

            case 331:
                // Keys 331 to 339 are the player's side of the water and crate errand at 130 to
                // 137, and 330 precedes them even though its case appears far above.
                output = "Sure, i will do this. ";
                break;
            case 332:
                output = "I have handed out the bottles to the diggers. ";
                break;

            case 333:
                output = "Special job? Sounds interesting. ";
                break;
            case 334:
                output = "And i shall recover these crates and bring them to you? ";
                break;
            case 335:
                output = "Where do i find the crates? ";
                break;
            case 336:
                output = "Ok, give me the key. I ll try to bring the crates back. ";
                break;
            case 337:
                output = "I have found the crates. But i wont go down there a 2nd time... ";
                break;
            case 338:
                output = "I hate surprises, but i ll take that thing. ";
                break;
            case 339:
                output = "Do you want a bottle of water? ";
                break;

            case 340:
                output = "What was your job before you came here? ";
                break;
            case 341:
                output = "Can you teach me something?  ";
                break;
            case 342:
                output = "How can i become more experienced? ";
                break;
            case 343:
                output = "But how shall i do this down here? ";
                break;
            case 344:
                output = "Am i experienced enough to learn? ";
                break;

            case 350:
                output = "You were trainer in the army? ";
                break;
            case 351:
                output = "Can you train me? ";
                break;
            case 352:
                output = "What do you need? ";
                break;
            case 353:
                output = "How many skins do you need? ";
                break;
            case 354:
                // Key 354 is empty, so it clears output. The other trainer options run from 350 to
                // 356.
                output = "";
                break;
            case 355:
                output = "I have four rat skins. Still interested? ";
                break;
            case 356:
                output = "Lets practise! ";
                break;

            case 360:
                output = "What are you doing here? ";
                break;
            case 361:
                output = "Why are you doing that? ";
                break;
            case 362:
                output = "Is the pump station working already? ";
                break;
            case 363:
                output = "What are the problems? ";
                break;
            case 364:
                output = "And the second problem? ";
                break;
            case 365:
                output = "What happens after 6 minutes? ";
                break;
            case 366:
                output = "Please start the pump station. I am going out there. ";
                break;
            case 367:
                output = "Stop talking, start the engine... ";
                break;

            case 370:
                // Keys 370 to 373 are the player's insults and a retreat, paired with the guard
                // lines at 170 to 174.
                output = "Hey, retard! ";
                break;
            case 371:
                output = "I called you a retard, retard. ";
                break;
            case 372:
                output = "So what? Come here and you ll get some! ";
                break;
            case 373:
                output = "Never mind. ";
                break;

            case 380:
                output = "Who are you talking about? ";
                break;
            case 381:
                output = "And what if i would like to marry her? ";
                break;
            case 382:
                output = "Ah, come on. For 50 bucks i am in, right? ";
                break;
            case 383:
                output = "I am serious: I need to marry her! ";
                break;
            case 384:
                output = "So, who is building your time machine? ";
                break;
            case 385:
                output = "What do you expect as dowry? ";
                break;
            case 386:
                output = "That can not be that much. Remember that she is already used. ";
                break;
            case 387:
                output = "Ehm, ok. I am trying to obtain that money. ";
                break;
            case 388:
                output = "Are there no cheaper bitches in this village? ";
                break;
            case 389:
                output = "Take the $5,000. Now lets marry. ";
                break;

            case 390:
                output = "You seem to have a big problem with these beasts? ";
                break;
            case 391:
                output = "And I suppose you dont want to go there anymore? ";
                break;
            case 392:
                output = "Shall i collect the bags for you? ";
                break;
            case 393:
                output = "Sure, i am on my way. ";
                break;
            case 394:
                output = "Here are your bags. ";
                break;
            case 395:
                // Keys 395 to 397 are the three reward choices offered at 194. The machine gun and
                // energy cells are named only in these strings and are not tied to any weapon or
                // item key.
                output = "I ll take $500. ";
                break;
            case 396:
                output = "I ll take this machine gun. ";
                break;
            case 397:
                output = "I ll take these energy cells. ";
                break;

            case 400:
                // Keys 400 to 402 are short labels: a dollar sign, EP and level, with no trailing
                // space. They differ from the spoken lines that follow.
                output = "$";
                break;
            case 401:
                output = "EP";
                break;
            case 402:
                output = "level";
                break;

            case 403:
                // Keys 403 to 409 are lines spoken to the player, even though they sit inside the
                // player band.
                output = "Hey sweetheart. Intersted in getting to know me a bit closer? ";
                break;
            case 404:
                output = "You are a real hot guy. I hope you like me. ";
                break;
            case 405:
                output = "When i look at you, i ll get in the mood for some swinishnesses. ";
                break;
            case 406:
                output = "Dont come back home so late. And take the trash can with you, when you leave. ";
                break;
            case 407:
                output = "You are a lazy no-good. Do you have any other skills except doing nothing, drinking and gambling? ";
                break;
            case 408:
                output = "I should have listened to my father. You are a complete looser. ";
                break;
            case 409:
                output = "You spend no time with me. Sometimes i feel that you dont love me anymore. ";
                break;

            case 410:
                // Keys 410 to 413 reply to the gate challenge at 200 to 204. 413 agrees to the
                // scan described at 201.
                output = "Friend... i suppose? ";
                break;
            case 411:
                output = "Who are you? ";
                break;
            case 412:
                output = "Do i have to pass this test? ";
                break;
            case 413:
                output = "Ok, start the scan, but if it hurts badly, i am going to hurt you badly too. ";
                break;

            case 420:
                // Keys 420 to 425 are the player's side of the spaceship talk at 210 to 217. 425
                // reports a found reactor core.
                output = "This strange thing infront of us? ";
                break;
            case 421:
                output = "So, can it fly? ";
                break;
            case 422:
                output = "Where can i find reactor cores? ";
                break;
            case 423:
                output = "Where can i find these locations? ";
                break;
            case 424:
                output = "I ll take care of the guards. Please show me where i can find the locations. ";
                break;
            case 425:
                output = "I have found a reactor core! Please assemble it to the ship. ";
                break;

            case 430:
                // Keys 430 to 442 question the leader in the order of the replies at 220 to 231,
                // each 210 above its reply. 442 accepts the keycard offered at 231.
                output = "Why do you call yourself the resistance? Do you plan to attack the aliens? ";
                break;
            case 431:
                output = "You can not fight against all aliens and their psi controlled slaves. There are too many of them. ";
                break;
            case 432:
                output = "What is the root of all evil? ";
                break;
            case 433:
                output = "But you dont have the weapons to destroy such a ship, do you? ";
                break;
            case 434:
                output = "Just in case this works: What will happen after you disable the ship? ";
                break;
            case 435:
                output = "And all people will get back their free will? ";
                break;
            case 436:
                output = "Where did they carry the scientist off to? ";
                break;
            case 437:
                output = "And what is wrong with the spaceship? ";
                break;
            case 438:
                output = "Ok, i take a closer look at it. ";
                break;
            case 439:
                output = "The spaceship is ready to take off. ";
                break;
            case 440:
                output = "I have obtained the virus. ";
                break;
            case 441:
                output = "Who is our best man? ";
                break;
            case 442:
                output = "Give me the keycard. I am ready. ";
                break;
            case 445:
                // Keys 445 to 447 are the player's side of the sewer request at 235 to 237, again
                // 210 apart.
                output = "Shall i take a look at the problem? ";
                break;
            case 446:
                output = "Sure, give me the key. I ll take care of the rats. ";
                break;
            case 447:
                output = "The rats are dead. This was a hard piece of work, if you understand... ";
                break;

            case 450:
                output = "What are you talking about? ";
                break;
            case 451:
                output = "Where are these people now? ";
                break;
            case 452:
                // Keys 450 to 456 follow the captive diggers talk at 240 to 246. 456 tells a freed
                // captive to run.
                output = "I could check the station. ";
                break;
            case 453:
                output = "I am skilled in those things. ";
                break;
            case 454:
                output = "I have freed all slaves. ";
                break;
            case 455:
                output = "New settlement? ";
                break;
            case 456:
                output = "You are free. Quick, run away! ";
                break;

            case 460:
                output = "What are you doing here? ";
                break;
            case 461:
                output = "What happened with your hoarding? ";
                break;
            case 462:
                output = "Where do you think they brought all this stuff? ";
                break;
            case 463:
                output = "How many packages of boarding do you need? ";
                break;
            case 464:
                output = "Ok, let me see what i can do. ";
                break;
            case 465:
                // Keys 465 to 467 report the first, another and the last hoarding package, so each
                // package count has its own line. 468 and 469 are reward choices following the
                // offer at 257.
                output = "I have found the first package. ";
                break;
            case 466:
                output = "I have found another package. ";
                break;
            case 467:
                output = "I have found the last package. ";
                break;
            case 468:
                output = "I ll take $1000. ";
                break;
            case 469:
                output = "I ll take the bazooka. ";
                break;

            case 470:
                // Keys 470 to 477 face the scientist at 260 to 269. 473 and 475 lead into the
                // operation, while 474 declines it.
                output = "Have you been expecting me? ";
                break;
            case 471:
                output = "You dont want to stay here, do you? ";
                break;
            case 472:
                output = "Is this bomb not removeable? ";
                break;
            case 473:
                output = "Ok, hold still. I m gonna operate this one out of you. ";
                break;
            case 474:
                output = "Ok, i d better leave it there. ";
                break;
            case 475:
                output = "Say Hello to Mr. scalpel ... here we go! ";
                break;
            case 476:
                output = "Interesting. Tell me more! ";
                break;
            case 477:
                output = "Please share your knowledge with me! ";
                break;

            case 480:
                // Keys 480 to 489 are terminal messages, not dialogue. 484 and 485 announce a
                // self-destruct sequence, and 486 to 489 are action prompts for the keycard, the
                // goldcard and the virus transfer.
                output = "Level of energy too low for starting the spaceship. ";
                break;
            case 481:
                output = "Please insert keycard to activate the start of the spaceship. ";
                break;
            case 482:
                output = "Please insert goldcard to activate the escape pod. ";
                break;
            case 483:
                output = "Computer terminal ready. ";
                break;
            case 484:
                output = "Selfdestruction sequence initiated. Countdown: T-10 minutes. Please move to the escape pods immediately. Security doors activated. ";
                break;
            case 485:
                output = "Selfdestruction sequence running. We wish you a nice day and thank you for choosing alpha tec. ";
                break;
            case 486:
                output = "Insert keycard and fly to the alien spaceship ";
                break;
            case 487:
                output = "Insert keycard and fly back to the camp. ";
                break;

            case 488:
                output = "Insert goldcard to flee from the spaceship. ";
                break;
            case 489:
                output = "Transfer virus to the computer. ";
                break;

            case 496:
                // Key 496 is empty. 497 to 499 are farewells, and 498 and 499 hold the same text.
                output = "";
                break;
            case 497:
                output = "I hope you proceed well with your quest. ";
                break;
            case 498:
                output = "Bye. ";
                break;
            case 499:
                output = "Bye. ";
                break;

            case 500:
                // Keys 500 and 501 end in a colon and a space, so a number appended after them
                // reads as label and amount. For example, heals life: followed by 25 gives heals
                // life: 25.
                output = "heals life: ";
                break;
            case 501:
                output = "heals stamina: ";
                break;
            case 510:
                // Keys 510 to 518 are menu labels. 511 and 512 are dashed forms of buy and sell,
                // while 517 and 518 are the plain words.
                output = "-- back --";
                break;
            case 511:
                output = "- buy -";
                break;
            case 512:
                output = "- sell -";
                break;
            case 513:
                output = "train";
                break;
            case 514:
                output = "set in";
                break;
            case 515:
                output = "info";
                break;
            case 516:
                output = "equip with";
                break;
            case 517:
                output = "buy";
                break;
            case 518:
                output = "sell";
                break;
            case 520:
                // Keys 520 and 521 are lock states. Numbers 522 to 529 are unused.
                output = "unlocked";
                break;
            case 521:
                output = "locked";
                break;
            case 530:
                // Keys 530 to 532 are short status lines for an empty container, a spot with
                // nothing to do and a skill that is too low.
                output = "empty";
                break;
            case 531:
                output = "nothing to do here";
                break;
            case 532:
                output = "skill too low";
                break;
            case 540:
                // Keys 540 to 543 name four kinds of target: door, chest, force field and reactor.
                output = "open door";
                break;
            case 541:
                output = "open chest";
                break;
            case 542:
                output = "force field";
                break;
            case 543:
                output = "reactor";
                break;
            case 550:
                // Keys 550 to 556 are combat messages. 551 is empty, so a lookup of it clears the
                // text between miss and out of ammo.
                output = "miss";
                break;
            case 551:
                output = "";
                break;
            case 552:
                output = "out of ammo";
                break;
            case 553:
                output = "no enemy near";
                break;
            case 554:
                output = "inventory full";
                break;
            case 555:
                output = "no weapon selected";
                break;
            case 556:
                output = "reload...";
                break;

            case 600:
                // Keys 600 to 619 are item and character stat labels. 611 to 614 are the attribute
                // names described at 296 to 299, and 616 and 617 match the words at 924 and 925.
                output = "damage";
                break;
            case 601:
                output = "opens doors";
                break;
            case 602:
                output = "quest item";
                break;
            case 603:
                output = "when inserted";
                break;
            case 604:
                output = "trading item";
                break;
            case 605:
                output = "free slot";
                break;
            case 606:
                output = "attack";
                break;
            case 607:
                output = "defense";
                break;
            case 608:
                output = "protection from fire";
                break;
            case 609:
                output = "preotection";
                break;
            case 610:
                output = "req.";
                break;
            case 611:
                output = "strength";
                break;
            case 612:
                output = "dexterity";
                break;
            case 613:
                output = "constitution";
                break;
            case 614:
                output = "intelligence";
                break;
            case 615:
                output = "";
                break;
            case 616:
                output = "hit points";
                break;
            case 617:
                output = "stamina";
                break;
            case 618:
                output = "TP";
                break;
            case 619:
                output = "training points";
                break;
            case 620:
                // Keys 620 to 624 each hold a single space, giving one character strings instead
                // of empty ones.
                output = " ";
                break;
            case 621:
                output = " ";
                break;
            case 622:
                output = " ";
                break;
            case 623:
                output = " ";
                break;
            case 624:
                output = " ";
                break;

            case 630:
                // Keys 630 to 637 are auto-use choices. 632 to 634 give hit point thresholds of
                // 10, 25 and 50 percent, and 635 to 637 give the same three for stamina. The
                // percentages exist only in the text.
                output = "use now";
                break;
            case 631:
                output = "use never";
                break;
            case 632:
                output = "at 10% hit points";
                break;
            case 633:
                output = "at 25% hit points";
                break;
            case 634:
                output = "at 50% hit points";
                break;

            case 635:
                output = "at 10% stamina";
                break;
            case 636:
                output = "at 25% stamina";
                break;
            case 637:
                output = "at 50% stamina";
                break;

            case 650:
                // Keys 650 to 654 name actions. psi attack at 654 repeats the text of 912, and map
                // at 652 repeats 702.
                output = "reload weapon";
                break;
            case 651:
                output = "first aid";
                break;
            case 652:
                output = "map";
                break;
            case 653:
                output = "quest log";
                break;
            case 654:
                output = "psi attack";
                break;

            case 700:
                // Keys 700 to 708 are option menu entries. 709 is unused.
                output = "- options -";
                break;
            case 701:
                output = "Character";
                break;
            case 702:
                output = "map";
                break;
            case 703:
                output = "load";
                break;
            case 704:
                output = "save";
                break;
            case 705:
                output = "control";
                break;
            case 706:
                output = "quit game";
                break;
            case 707:
                output = "confirm";
                break;
            case 708:
                output = "skills";
                break;

            case 710:
                // Keys 710 and 711 label a save slot and a new game, and 715 to 717 label the
                // sound setting and its on and off states.
                output = "slot";
                break;
            case 711:
                output = "new game";
                break;

            case 715:
                output = "sound";
                break;
            case 716:
                output = "on";
                break;
            case 717:
                output = "off";
                break;

            case 720:
                // Keys 720 to 723 are four difficulty levels and 725 is their heading. 721 shares
                // its text with several other normal entries.
                output = "easy";
                break;
            case 721:
                output = "normal";
                break;
            case 722:
                output = "hard";
                break;
            case 723:
                output = "nightmare";
                break;

            case 725:
                output = "difficulty";
                break;

            case 730:
                output = "help";
                break;
            case 731:
                output = "world map";
                break;
            case 732:
                // Key 732 is the control help. Its ranged attack sentences repeat 275 word for
                // word, so both literals need the same edit to stay in step.
                output = "Move your hero with the arrow keys of your mobile phone or the keys 2,4,6,8.  Key 5 opens the inventory for changing your equipment, using items and to open the options menu. Key 3 opens the action menu. To perform an attack with a ranged weapon, press key 1 to select an enemy. Select an attackmode with keys 4 and 6. Confirm the attack with key 5. ";
                break;
            case 733:
                output = "story ";
                break;
            case 734:
                output = "press 5 to continue";
                break;

            case 735:
                // Key 735 is the game speed heading. Normal at 736 and inverted at 737 form one
                // pair, and normal at 738 and fast at 739 another. 736 and 738 share the same
                // text.
                output = "game speed";
                break;
            case 736:
                output = "normal";
                break;
            case 737:
                output = "inverted";
                break;
            case 738:
                output = "normal";
                break;
            case 739:
                output = "fast";
                break;

            case 740:
                // Keys 740 to 742 are wait, death and rest notices, each ending in an ellipsis.
                output = "please wait...";
                break;
            case 741:
                output = "you are dead...";
                break;
            case 742:
                output = "resting...";
                break;

            case 750:
                // Keys 750 to 757 are generic prompt words. Numbers 758 to 767 are unused, so the
                // next entry is 768.
                output = "more...";
                break;
            case 751:
                output = "continue";
                break;
            case 752:
                output = "select";
                break;
            case 753:
                output = "success";
                break;
            case 754:
                output = "failure";
                break;
            case 755:
                output = "try";
                break;
            case 756:
                output = "inventory";
                break;
            case 757:
                output = "actions";
                break;
            case 768:
                // Keys 768 and 769 report missing dynamite or a missing crowbar, the two items
                // named at 961 and 962.
                output = "no dynamite";
                break;
            case 769:
                output = "no crowbar";
                break;
            case 770:
                output = "better not...";
                break;
            case 796:
                // Keys 796 to 799 are further labels. Numbers 771 to 795 have no case.
                output = "Details";
                break;
            case 797:
                output = "sacrifice";
                break;
            case 798:
                output = "need-to-know";
                break;
            case 799:
                output = "sell all";
                break;
            // skills
            case 900:
                // Keys 900 to 912 name the thirteen skills described at 280 to 292, in the same
                // order. 913 to 919 are empty and clear output.
                output = "pugilism";
                break;
            case 901:
                output = "thrustings";
                break;
            case 902:
                output = "pistols";
                break;
            case 903:
                output = "heavy guns";
                break;
            case 904:
                output = "explosives";
                break;
            case 905:
                output = "open locks";
                break;
            case 906:
                output = "demolish";
                break;
            case 907:
                output = "technics";
                break;
            case 908:
                output = "gut animals";
                break;
            case 909:
                output = "medicine";
                break;
            case 910:
                output = "toughness";
                break;
            case 911:
                output = "fitness";
                break;
            case 912:
                output = "psi attack";
                break;
            case 913:
                output = "";
                break;
            case 914:
                output = "";
                break;
            case 915:
                output = "";
                break;
            case 916:
                output = "";
                break;
            case 917:
                output = "";
                break;
            case 918:
                output = "";
                break;
            case 919:
                output = "";
                break;
            // attributes
            case 921:
                // Keys 921 to 929 are stat words. 920 is unused and 929 is empty.
                output = "attack";
                break;
            case 922:
                output = "damage";
                break;
            case 923:
                output = "% bullets";
                break;
            case 924:
                output = "hit points";
                break;
            case 925:
                output = "stamina";
                break;
            case 926:
                output = "protection";
                break;
            case 927:
                output = "lasser protection";
                break;
            case 928:
                output = "defence";
                break;
            case 929:
                output = "";
                break;
            // ammo
            case 930:
                // Key 930 is the ammo heading, and 931 to 938 name eight calibers and energy
                // cells.
                output = "ammo";
                break;
            case 931:
                output = "9mm";
                break;
            case 932:
                output = ".44";
                break;
            case 933:
                output = "10mm";
                break;
            case 934:
                output = "7.62mm";
                break;
            case 935:
                output = "40mm";
                break;
            case 936:
                output = "60mm";
                break;
            case 937:
                output = "E-cell";
                break;
            case 938:
                output = "P-cell";
                break;
            // weapon modes
            case 941:
                // Keys 941 to 945 list five weapon modes. 946 to 948 repeat the texts of 941 to
                // 943, so two number ranges give the same words.
                output = "single shot";
                break;
            case 942:
                output = "precise shot";
                break;
            case 943:
                output = "snapshot";
                break;
            case 944:
                output = "burst";
                break;
            case 945:
                output = "auto";
                break;
            case 946:
                output = "single shot";
                break;
            case 947:
                output = "precise shot";
                break;
            case 948:
                output = "snapshot";
                break;
            // items

            case 950:
                // Keys 950 to 955 are general items. 956 to 960, 969 and 970 are empty.
                output = "medikit";
                break;
            case 951:
                output = "steroids";
                break;
            case 952:
                output = "key";
                break;
            case 953:
                output = "arrow";
                break;
            case 954:
                output = "runestone";
                break;
            case 955:
                output = "energy cell";
                break;
            case 956:
                output = "";
                break;
            case 957:
                output = "";
                break;
            case 958:
                output = "";
                break;
            case 959:
                output = "";
                break;
            case 960:
                output = "";
                break;

            case 961:
                // Keys 961 to 968 are tools and animal parts. The skins, claw and teeth match the
                // loot named in the gutting text at 288.
                output = "dynamite";
                break;
            case 962:
                output = "crowbar";
                break;
            case 963:
                output = "rat skin";
                break;
            case 964:
                output = "spider skin";
                break;
            case 965:
                output = "claw";
                break;
            case 966:
                output = "tentacle";
                break;
            case 967:
                output = "rat teeth";
                break;
            case 968:
                output = "poison fang";
                break;
            case 969:
                output = "";
                break;
            case 970:
                output = "";
                break;
            case 971:
                // Keys 971 to 980 are quest items, each tied by its text to an errand: bottles at
                // 131, crates at 133, wig and dress at 115 and 120, grain at 193, cores at 212,
                // the disc at 261, hoarding at 245, the keycard at 231 and the goldcard at 482.
                output = "water bottle";
                break;
            case 972:
                output = "supply crate";
                break;

            case 973:
                output = "blonde wig";
                break;
            case 974:
                output = "pink dress";
                break;
            case 975:
                output = "grains";
                break;
            case 976:
                output = "reactor core";
                break;
            case 977:
                output = "virus disc";
                break;
            case 978:
                output = "hoarding";
                break;
            case 979:
                output = "keycard";
                break;
            case 980:
                output = "goldcard";
                break;

            // quest
            case 1000:
                // Keys 1000 to 1018 are quest log entries in the first person. Each restates one
                // errand from the dialogue bands, such as 1001 for the six bottles of 131.
                output = "I have to flee from this mine colony. Dynamite must be somewhere which i could use to blast the force field. After that i need to find a safe route to the exit. ";
                break;
            case 1001:
                output = "I promised to bring all 6 diggers some water. I can find water bottles in the southern storage. ";
                break;
            case 1002:
                output = "They gave me a key to a small shelter where i can find a ladder down to a deeper cave. I need to find 10 supply crates there and bring them back. ";
                break;
            case 1003:
                output = "Mike wants me to do some jobs for him, before he will trade with me. ";
                break;
            case 1004:
                output = "I shall find a blonde wig for the friend of Mike. What the heck does he need a blonde wig for? ";
                break;
            case 1005:
                output = "This guy wants me to find his pink dress. This is weird... ";
                break;
            case 1006:
                output = "I may return when i am more experienced to learn from a big game hunter how to gut animals. ";
                break;
            case 1007:
                output = "The former army trainer wants me to bring him 4 rat skins, before he trains me. ";
                break;
            case 1008:
                output = "I should head north. According to my map, the hideout of the rebels must be there. Maybe i should speak to their leader. ";
                break;
            case 1009:
                output = "I need to fix the spaceship and try to get the virus disc from the displaced scientist. ";
                break;
            case 1010:
                output = "I must find a computer terminal, where i can transfer the virus into their computer system. ";
                break;
            case 1011:
                output = "I need to assemble 4 reactor cores to the spaceship to fix it. ";
                break;
            case 1012:
                output = "The grain fields are straight to the west. I shall bring him 10 bags of grains from there. ";
                break;
            case 1013:
                output = "I promised to take care of the rat infestation in the sewer. I have already recieved the key to the sewer. ";
                break;
            case 1014:
                output = "There is a transfer station for slaves in the northwest. I need to go there and free all the slaves. ";
                break;
            case 1015:
                output = "I shall bring John the hoarding which they gave me. I ll find him northwest of this settlement. ";
                break;
            case 1016:
                output = "John the foreman needs three hoardings to secure the construction site. ";
                break;
            case 1017:
                output = "I need to persuade the father with $5000, if i want to marry his beautiful daughter. ";
                break;
            case 1018:
                output = "I shall talk to the freed scientist, when he is back in the settlement. ";
                break;

            case 1030:
                // Keys 1030 to 1034 read as the opening story and 1035 to 1037 as the ending.
                // Numbers 1019 to 1029 are unused.
                output = "Earth in the year 2039: Humans were defeated after the loss of the great intergalactial war and alien overlords took control over earth. ";
                break;
            case 1031:
                output = "The will of the people who survived the war, was taken over by psi control, to let them serve as their aboulic slaves. ";
                break;
            case 1032:
                output = "A small bunch of people, who are immune to the psi control, were resettled to the bowels of the earth, where they work in colonies to dig for minerals. You are one of them. ";
                break;
            case 1033:
                output = "After five long years in the colony, you find a piece of a map, which shows you something, that could look like a small hideout of other free thinking people. You decide to break out and find this camp. ";
                break;
            case 1034:
                output = "You leave the colony through a long dark support tunnel. This is the first time you look at the sun after five years. ";
                break;
            case 1035:
                output = "You start the engines and after a few hours, you float with your fixed spaceship next to the alien mothership. The fate of mankind is in your hands. ";
                break;
            case 1036:
                output = "The alien mothership bursts into millions of pieces. The time of control is over and the humans are starting to free themselves. ";
                break;
            case 1037:
                output = "Only a few days later, the enfeebled aliens were defeated.  Freedom has returned, but nobody knows for how long this will last... ";
                break;

            case 1051:
                // Keys 1051 to 1058 name weapon classes, from pugilism to rocket launcher, and
                // 1059 is the word shots. Numbers 1038 to 1050 are unused.
                output = "pugilism weapon";
                break;
            case 1052:
                output = "e-pugilism weapon";
                break;
            case 1053:
                output = "thrusting weapon";
                break;
            case 1054:
                output = "e-thrusting weapon";
                break;
            case 1055:
                output = "pistol";
                break;
            case 1056:
                output = "small machine gun";
                break;
            case 1057:
                output = "heavy machine gun";
                break;
            case 1058:
                output = "rocket launcher";
                break;
            case 1059:
                output = "shots";
                break;

            case 1100:
                // Keys 1100 to 1149 are short fragments, and adjacent keys read as two word
                // phrases. For example, 1106 and 1107 give chance to and stun, and 1122 and 1123
                // give first and aid. Keys 1101, 1103, 1109, 1111, 1117 and 1119 are empty.
                output = "+ attack";
                break;
            case 1101:
                output = "";
                break;
            case 1102:
                output = "+ damage";
                break;
            case 1103:
                output = "";
                break;
            case 1104:
                output = "+ damage";
                break;
            case 1105:
                output = "in %";
                break;
            case 1106:
                output = "chance to";
                break;
            case 1107:
                output = "stun";
                break;
            case 1108:
                output = "range";
                break;
            case 1109:
                output = "";
                break;
            case 1110:
                // hitcombos matches the extra attacks named in the pugilism text at 280.
                output = "hitcombos";
                break;
            case 1111:
                output = "";
                break;
            case 1112:
                output = "chance to";
                break;
            case 1113:
                output = "crit";
                break;
            case 1114:
                output = "crit.damage";
                break;
            case 1115:
                output = "in %";
                break;
            case 1116:
                output = "skill";
                break;
            case 1117:
                output = "";
                break;
            case 1118:
                output = "+ stamina";
                break;
            case 1119:
                output = "";
                break;
            case 1120:
                output = "disarm";
                break;
            case 1121:
                output = "robots";
                break;
            case 1122:
                // From here the fragments follow the wording of the skill texts. First aid, use
                // medikits and heal people match 289, steel skin and more hit points match 290,
                // faster recovery and more stamina match 291, mental damage and chance to kill
                // match 292, and skin animals, remove claws and tear teeth match 288.
                output = "first";
                break;
            case 1123:
                output = "aid";
                break;
            case 1124:
                output = "use";
                break;
            case 1125:
                output = "medikits";
                break;
            case 1126:
                output = "heal";
                break;
            case 1127:
                output = "people";
                break;
            case 1128:
                output = "faster";
                break;
            case 1129:
                output = "recovery";
                break;
            case 1130:
                output = "steel";
                break;
            case 1131:
                output = "skin";
                break;
            case 1132:
                output = "+ more";
                break;
            case 1133:
                output = "hit points";
                break;
            case 1134:
                output = "faster";
                break;
            case 1135:
                output = "recovery";
                break;
            case 1136:
                output = "+ more";
                break;
            case 1137:
                output = "stamina";
                break;
            case 1138:
                output = "mental";
                break;
            case 1139:
                output = "damage";
                break;
            case 1140:
                output = "chance";
                break;
            case 1141:
                output = "to kill";
                break;
            case 1142:
                output = "skin";
                break;
            case 1143:
                output = "animals";
                break;
            case 1144:
                output = "remove";
                break;
            case 1145:
                output = "claws";
                break;
            case 1146:
                output = "tear";
                break;
            case 1147:
                output = "teeth";
                break;
            case 1148:
                output = "use";
                break;
            case 1149:
                output = "steroids";
                break;

            case 1200:
                // Keys 1200 to 1203 are compass letters in the order N, S, W, E, not clockwise, so
                // east is 1203 and west is 1202.
                output = "N";
                break;
            case 1201:
                output = "S";
                break;
            case 1202:
                output = "W";
                break;
            case 1203:
                output = "E";
                break;

        }
        // Returns the field and not a local variable. When no case matched, this is the previous
        // result, or the empty string for a fresh instance.
        return output;
    }
}
