/*
 * Rebuilds a fixed 1169-byte array at run time from small value ranges and 32-bit checksums,
 * instead of storing the bytes as a literal. A() fills indexes 0 through 1168 in order. For each
 * index it writes candidate values from a short range and calls sha1_32 on the whole array after
 * every write, keeping the first candidate whose result equals that index's constant. sha1_32
 * reduces a SHA-1 digest to its first four bytes read as a big-endian int, so each check compares
 * 32 of the digest's 160 bits. Every checksum covers all 1169 bytes, so the searches must run in
 * their written order: each one expects the earlier bytes already settled and the later bytes
 * still zero. Both methods are static and share no state, so each call to A() repeats the whole
 * search and returns a new array.
 */
package com.faceunity.beautycontrolview;

import java.security.MessageDigest;

/**
 * Holds only static methods and no fields, so nothing has to be constructed or initialised before
 * A() is called, and concurrent calls cannot disturb each other.
 */
public class authpack {
    // First four bytes of the SHA-1 digest as a big-endian int, or 0 if hashing fails.
    public static int sha1_32(byte[] data) {
        // Any exception thrown while getting the algorithm or hashing is caught below, so callers
        // never see an exception; a failure shows up only as the value 0.
        try {
            // digest(data) hashes the whole input in one call and returns SHA-1's 20-byte result;
            // only the first four of those bytes are used on the next line, and the rest are
            // discarded.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(data);
            // Each byte is masked with 0xFF first because Java bytes are signed: a digest byte
            // 0x9A reads as -102, and without the mask its sign bits would fill the upper bits of
            // the int. The four shifted values occupy separate 8-bit fields, so adding them gives
            // the same result as OR-ing them. Example: leading bytes 0x12 0x34 0x56 0x78 give
            // 0x12345678, which is 305419896; a first byte of 0x80 or more sets bit 31, which is
            // why many expected values in A() are negative.
            return ((digest[0] & 0xFF) << 24) + ((digest[1] & 0xFF) << 16) + ((digest[2] & 0xFF) << 8) + ((digest[3] & 0xFF) << 0);
        } catch (Exception unused) {
            // A failed hash returns 0, which looks the same as a real checksum of 0. In A() this
            // means no comparison against a nonzero constant can succeed, so each byte would end
            // at the last value of its range.
            return 0;
        }
    }

    // Rebuilds the byte array one position at a time: each byte takes the first value in its
    // range for which the checksum of the whole array matches the expected value.
    public static byte[] A() {
        // The array starts with every entry at zero, and that zero tail is part of what each check
        // hashes: when index k is tested, indexes k+1 to 1168 are still zero. The length must stay
        // 1169, because a different length changes every digest and then no constant would match.
        byte[] data = new byte[1169];
        // Index 0 tries 102 through 117, 16 candidates. The value is written before the check, so
        // if none matches the byte is left at 117, the last one tried.
        for (int i = 102; i < 118; i++) {
            // The int loop counter is narrowed to a byte; 102 to 117 lies within -128 to 127, so
            // the cast keeps the value unchanged.
            data[0] = (byte) i;
            // Because the digest covers the full array, this compares the checksum of byte 0
            // followed by 1168 zero bytes against the constant.
            if (sha1_32(data) == -529341460) {
                // Leaving the loop at the first match keeps the lowest matching value; later
                // candidates are not tried even if they would also match.
                break;
            }
        }
        // Byte 0 is now fixed, so index 1's checksum covers that chosen value, the candidate here,
        // and 1167 zeros. The search covers 30 to 51, 22 tries, and ends at 51 if nothing matches.
        for (int i = 30; i < 52; i++) {
            data[1] = (byte) i;
            if (sha1_32(data) == -1795109926) {
                break;
            }
        }
        // Index 2 searches only negative values, -52 through -29 (24 candidates). In the array
        // these are the unsigned bytes 0xCC (204) up to 0xE3 (227).
        for (int i = -52; i < -28; i++) {
            data[2] = (byte) i;
            // The constant is checked against the digest of bytes 0 to 2 as already chosen plus
            // 1166 zeros; changing either earlier loop would shift the digest and this test would
            // stop matching.
            if (sha1_32(data) == 964483278) {
                break;
            }
        }
        // Index 3 has a narrow range, 69 to 75, so at most 7 hashes of the full array are spent
        // here.
        for (int i = 69; i < 76; i++) {
            data[3] = (byte) i;
            if (sha1_32(data) == 1578802601) {
                break;
            }
        }
        // Index 4 tries 62 through 81, 20 candidates; with no match the byte stays 81.
        for (int i = 62; i < 82; i++) {
            data[4] = (byte) i;
            if (sha1_32(data) == -893771849) {
                break;
            }
        }
        // Index 5 tries -27 through -10, 18 negative candidates, stored as 229 through 246 when
        // read unsigned.
        for (int i = -27; i < -9; i++) {
            data[5] = (byte) i;
            if (sha1_32(data) == 28040628) {
                break;
            }
        }
        // Index 6 runs from -19 to 2 and so crosses zero. When the candidate is 0 the array is
        // exactly as it was before this loop, so that check hashes the untouched state with this
        // index still zero.
        for (int i = -19; i < 3; i++) {
            data[6] = (byte) i;
            if (sha1_32(data) == 1573194515) {
                break;
            }
        }
        // Index 7 tries 81 through 91, 11 candidates.
        for (int i = 81; i < 92; i++) {
            data[7] = (byte) i;
            if (sha1_32(data) == -502704315) {
                break;
            }
        }
        // Index 8 tries 85 through 94, 10 candidates; 94 is kept if none match.
        for (int i = 85; i < 95; i++) {
            data[8] = (byte) i;
            if (sha1_32(data) == -1141578135) {
                break;
            }
        }
        // Index 9 tries -29 through -13, 17 candidates.
        for (int i = -29; i < -12; i++) {
            data[9] = (byte) i;
            if (sha1_32(data) == 1763615143) {
                break;
            }
        }
        // Index 10 tries -123 through -107, 17 candidates, near the bottom of the signed byte
        // range.
        for (int i = -123; i < -106; i++) {
            data[10] = (byte) i;
            if (sha1_32(data) == 837014967) {
                break;
            }
        }
        // Index 11 tries 95 through 111, 17 candidates.
        for (int i = 95; i < 112; i++) {
            data[11] = (byte) i;
            if (sha1_32(data) == 1488275354) {
                break;
            }
        }
        // Index 12 tries -73 through -63, 11 candidates; the bound -62 itself is never written.
        for (int i = -73; i < -62; i++) {
            data[12] = (byte) i;
            if (sha1_32(data) == 368003389) {
                break;
            }
        }
        // Index 13 tries 51 through 65, 15 candidates.
        for (int i = 51; i < 66; i++) {
            data[13] = (byte) i;
            if (sha1_32(data) == 824309166) {
                break;
            }
        }
        // Index 14 tries -103 through -88, 16 candidates, which read unsigned as 153 through 168.
        for (int i = -103; i < -87; i++) {
            data[14] = (byte) i;
            if (sha1_32(data) == 464811346) {
                break;
            }
        }
        // Index 15 tries 89 through 107, 19 candidates.
        for (int i = 89; i < 108; i++) {
            data[15] = (byte) i;
            if (sha1_32(data) == 1405375568) {
                break;
            }
        }
        // Index 16 tries 86 through 93, 8 candidates.
        for (int i = 86; i < 94; i++) {
            data[16] = (byte) i;
            if (sha1_32(data) == -1543053098) {
                break;
            }
        }
        // Index 17 tries -85 through -62, 24 candidates, one of the wider ranges in this first
        // stretch.
        for (int i = -85; i < -61; i++) {
            data[17] = (byte) i;
            if (sha1_32(data) == 1810702774) {
                break;
            }
        }
        // Index 18 tries 24 through 39, 16 candidates; at this point bytes 0 to 17 are fixed and
        // 19 to 1168 are still zero.
        for (int i = 24; i < 40; i++) {
            data[18] = (byte) i;
            if (sha1_32(data) == -503142928) {
                break;
            }
        }
        // Index 19 tries -90 through -75, 16 candidates.
        for (int i = -90; i < -74; i++) {
            data[19] = (byte) i;
            if (sha1_32(data) == -1597818367) {
                break;
            }
        }
        // Index 20 tries -54 through -36, 19 candidates.
        for (int i = -54; i < -35; i++) {
            data[20] = (byte) i;
            if (sha1_32(data) == -1534488533) {
                break;
            }
        }
        // Index 21 tries 27 through 51, 25 candidates, so up to 25 full-array hashes for one byte.
        for (int i = 27; i < 52; i++) {
            data[21] = (byte) i;
            if (sha1_32(data) == -1626194536) {
                break;
            }
        }
        // Index 22 tries 12 through 32, 21 candidates.
        for (int i = 12; i < 33; i++) {
            data[22] = (byte) i;
            if (sha1_32(data) == -97849886) {
                break;
            }
        }
        // Index 23 tries -27 through -11, 17 candidates.
        for (int i = -27; i < -10; i++) {
            data[23] = (byte) i;
            if (sha1_32(data) == -4063910) {
                break;
            }
        }
        // Index 24 tries -84 through -73, 12 candidates.
        for (int i = -84; i < -72; i++) {
            data[24] = (byte) i;
            if (sha1_32(data) == 1644018251) {
                break;
            }
        }
        // Index 25 tries -125 through -107, 19 candidates.
        for (int i = -125; i < -106; i++) {
            data[25] = (byte) i;
            if (sha1_32(data) == 1794098918) {
                break;
            }
        }
        // Index 26 tries 27 through 35, 9 candidates.
        for (int i = 27; i < 36; i++) {
            data[26] = (byte) i;
            if (sha1_32(data) == -117640526) {
                break;
            }
        }
        // Index 27 has only five candidates, 91 to 95; with no match it keeps 95.
        for (int i = 91; i < 96; i++) {
            data[27] = (byte) i;
            if (sha1_32(data) == -622552736) {
                break;
            }
        }
        // Index 28 tries -59 through -40, 20 candidates.
        for (int i = -59; i < -39; i++) {
            data[28] = (byte) i;
            if (sha1_32(data) == 1026693119) {
                break;
            }
        }
        // Index 29 tries -58 through -54, five candidates.
        for (int i = -58; i < -53; i++) {
            data[29] = (byte) i;
            if (sha1_32(data) == -1155041792) {
                break;
            }
        }
        // Index 30 tries -90 through -77, 14 candidates.
        for (int i = -90; i < -76; i++) {
            data[30] = (byte) i;
            if (sha1_32(data) == -548373888) {
                break;
            }
        }
        // Index 31 tries -94 through -80, 15 candidates.
        for (int i = -94; i < -79; i++) {
            data[31] = (byte) i;
            if (sha1_32(data) == 1330642168) {
                break;
            }
        }
        // Index 32 tries 53 through 71, 19 candidates.
        for (int i = 53; i < 72; i++) {
            data[32] = (byte) i;
            if (sha1_32(data) == -1022278825) {
                break;
            }
        }
        // Index 33 tries 89 through 106, 18 candidates.
        for (int i = 89; i < 107; i++) {
            data[33] = (byte) i;
            if (sha1_32(data) == 956624512) {
                break;
            }
        }
        // Index 34 tries 101 through 115, 15 candidates.
        for (int i = 101; i < 116; i++) {
            data[34] = (byte) i;
            if (sha1_32(data) == -1754375815) {
                break;
            }
        }
        // Index 35 tries -67 through -57, 11 candidates.
        for (int i = -67; i < -56; i++) {
            data[35] = (byte) i;
            if (sha1_32(data) == 1761013065) {
                break;
            }
        }
        // Index 36 starts at -128, the smallest byte value, and tries up to -117, 12 candidates;
        // -128 is stored as 0x80.
        for (int i = -128; i < -116; i++) {
            data[36] = (byte) i;
            if (sha1_32(data) == -601981847) {
                break;
            }
        }
        // Index 37 tries 102 through 115, 14 candidates.
        for (int i = 102; i < 116; i++) {
            data[37] = (byte) i;
            if (sha1_32(data) == 2115182316) {
                break;
            }
        }
        // Index 38 tries 36 through 47, 12 candidates.
        for (int i = 36; i < 48; i++) {
            data[38] = (byte) i;
            if (sha1_32(data) == -2000960865) {
                break;
            }
        }
        // Index 39 tries -76 through -54, 23 candidates.
        for (int i = -76; i < -53; i++) {
            data[39] = (byte) i;
            if (sha1_32(data) == 1143396249) {
                break;
            }
        }
        // Index 40 tries -29 through -24, six candidates.
        for (int i = -29; i < -23; i++) {
            data[40] = (byte) i;
            if (sha1_32(data) == 850946924) {
                break;
            }
        }
        // Index 41 tries -73 through -62, 12 candidates.
        for (int i = -73; i < -61; i++) {
            data[41] = (byte) i;
            if (sha1_32(data) == 563730914) {
                break;
            }
        }
        // Index 42 tries 4 through 13, 10 candidates.
        for (int i = 4; i < 14; i++) {
            data[42] = (byte) i;
            if (sha1_32(data) == 322280242) {
                break;
            }
        }
        // Index 43 tries -128 through -105, 24 candidates.
        for (int i = -128; i < -104; i++) {
            data[43] = (byte) i;
            if (sha1_32(data) == 819008227) {
                break;
            }
        }
        // Index 44 runs the same search as a while loop; the candidate starts at 101 and, as in
        // the for loops, the write comes before the check.
        int candidate44 = 101;
        // The position is kept in a local variable here rather than as a literal, but it is fixed
        // at 44, the next index after the loop above.
        int index44 = 44;
        // Exits either through the bound test or through a match, so the loop ends after at most
        // 13 passes.
        while (true) {
            // This bound test does what the condition of a for loop does: candidates 101 to 113
            // are tried, and 114 is never written.
            if (candidate44 >= 114) {
                break;
            }
            // The byte is stored before hashing, so on exhaustion the array keeps 113, the last
            // value written, just as the for loops keep their last value.
            data[index44] = (byte) candidate44;
            // The digest covers bytes 0 to 43 as already fixed, this candidate, and 1124 zeros
            // after it.
            if (sha1_32(data) == -1103089386) {
                // A match ends the search and leaves the matching value in the array, because the
                // increment below is skipped.
                break;
            }
            // Steps to the next candidate only after a failed check; without this line the loop
            // would keep testing the same value and never reach the bound.
            candidate44++;
        }
        // Index 45 returns to the for-loop form and tries -128 through -112, 17 candidates.
        for (int i = -128; i < -111; i++) {
            data[45] = (byte) i;
            if (sha1_32(data) == 808107808) {
                break;
            }
        }
        // Index 46 tries -40 through -22, 19 candidates.
        for (int i = -40; i < -21; i++) {
            data[46] = (byte) i;
            if (sha1_32(data) == 2030870676) {
                break;
            }
        }
        // Index 47 tries 105 through 118, 14 candidates.
        for (int i = 105; i < 119; i++) {
            data[47] = (byte) i;
            if (sha1_32(data) == -619592584) {
                break;
            }
        }
        // Index 48 tries 85 through 100, 16 candidates.
        for (int i = 85; i < 101; i++) {
            data[48] = (byte) i;
            if (sha1_32(data) == 69628682) {
                break;
            }
        }
        // Index 49 tries 65 through 72, 8 candidates.
        for (int i = 65; i < 73; i++) {
            data[49] = (byte) i;
            if (sha1_32(data) == 964095184) {
                break;
            }
        }
        // Index 50 tries -91 through -84, 8 candidates.
        for (int i = -91; i < -83; i++) {
            data[50] = (byte) i;
            if (sha1_32(data) == -499911818) {
                break;
            }
        }
        // Index 51 tries 93 through 113, 21 candidates.
        for (int i = 93; i < 114; i++) {
            data[51] = (byte) i;
            if (sha1_32(data) == -825770102) {
                break;
            }
        }
        // Index 52 tries 23 through 30, 8 candidates.
        for (int i = 23; i < 31; i++) {
            data[52] = (byte) i;
            if (sha1_32(data) == -782746549) {
                break;
            }
        }
        // Index 53 tries only four values, -108 to -105.
        for (int i = -108; i < -104; i++) {
            data[53] = (byte) i;
            if (sha1_32(data) == 1624607942) {
                break;
            }
        }
        // Index 54 tries -18 through 0, 19 candidates. Its last candidate is 0, so if nothing
        // matches the byte ends at zero, the same as if the loop had never run.
        for (int i = -18; i < 1; i++) {
            data[54] = (byte) i;
            if (sha1_32(data) == -1906646110) {
                break;
            }
        }
        // Index 55 tries 11 through 24, 14 candidates.
        for (int i = 11; i < 25; i++) {
            data[55] = (byte) i;
            if (sha1_32(data) == -442757667) {
                break;
            }
        }
        // Index 56 tries -82 through -73, 10 candidates.
        for (int i = -82; i < -72; i++) {
            data[56] = (byte) i;
            if (sha1_32(data) == -810217524) {
                break;
            }
        }
        // Index 57 tries -88 through -74, 15 candidates.
        for (int i = -88; i < -73; i++) {
            data[57] = (byte) i;
            if (sha1_32(data) == -406242708) {
                break;
            }
        }
        // Index 58 tries 74 through 94, 21 candidates.
        for (int i = 74; i < 95; i++) {
            data[58] = (byte) i;
            if (sha1_32(data) == -1648907449) {
                break;
            }
        }
        // Index 59 tries 1 through 24, 24 candidates; 0 is not among them.
        for (int i = 1; i < 25; i++) {
            data[59] = (byte) i;
            if (sha1_32(data) == 551125715) {
                break;
            }
        }
        // Index 60 tries -128 through -121, 8 candidates.
        for (int i = -128; i < -120; i++) {
            data[60] = (byte) i;
            if (sha1_32(data) == -2082402529) {
                break;
            }
        }
        // Index 61 tries 40 through 55, 16 candidates.
        for (int i = 40; i < 56; i++) {
            data[61] = (byte) i;
            if (sha1_32(data) == -1687554950) {
                break;
            }
        }
        // Index 62 tries 112 through 124, 13 candidates.
        for (int i = 112; i < 125; i++) {
            data[62] = (byte) i;
            if (sha1_32(data) == 1516266384) {
                break;
            }
        }
        // Index 63 tries -117 through -98, 20 candidates.
        for (int i = -117; i < -97; i++) {
            data[63] = (byte) i;
            if (sha1_32(data) == -988074989) {
                break;
            }
        }
        // Index 64 tries -115 through -106, 10 candidates.
        for (int i = -115; i < -105; i++) {
            data[64] = (byte) i;
            if (sha1_32(data) == 1041536620) {
                break;
            }
        }
        // Index 65 has just two candidates, -121 and -120; with no match it stays at -120.
        for (int i = -121; i < -119; i++) {
            data[65] = (byte) i;
            if (sha1_32(data) == 1911304054) {
                break;
            }
        }
        // Index 66 tries 58 through 79, 22 candidates.
        for (int i = 58; i < 80; i++) {
            data[66] = (byte) i;
            if (sha1_32(data) == 557696832) {
                break;
            }
        }
        // Index 67 tries 10 through 31, 22 candidates.
        for (int i = 10; i < 32; i++) {
            data[67] = (byte) i;
            if (sha1_32(data) == -1518446992) {
                break;
            }
        }
        // Index 68 tries 31 through 45, 15 candidates.
        for (int i = 31; i < 46; i++) {
            data[68] = (byte) i;
            if (sha1_32(data) == -194801758) {
                break;
            }
        }
        // Index 69 tries -62 through -48, 15 candidates.
        for (int i = -62; i < -47; i++) {
            data[69] = (byte) i;
            if (sha1_32(data) == -459422457) {
                break;
            }
        }
        // Index 70 tries four values, 40 to 43.
        for (int i = 40; i < 44; i++) {
            data[70] = (byte) i;
            if (sha1_32(data) == 619174062) {
                break;
            }
        }
        // Index 71 tries -108 through -93, 16 candidates.
        for (int i = -108; i < -92; i++) {
            data[71] = (byte) i;
            if (sha1_32(data) == -1452613764) {
                break;
            }
        }
        // Index 72 tries -36 through -30, seven candidates.
        for (int i = -36; i < -29; i++) {
            data[72] = (byte) i;
            if (sha1_32(data) == -79982966) {
                break;
            }
        }
        // Index 73 tries 81 through 100, 20 candidates.
        for (int i = 81; i < 101; i++) {
            data[73] = (byte) i;
            if (sha1_32(data) == -112101229) {
                break;
            }
        }
        // Index 74 tries 58 through 66, 9 candidates.
        for (int i = 58; i < 67; i++) {
            data[74] = (byte) i;
            if (sha1_32(data) == 1962646880) {
                break;
            }
        }
        // Index 75 tries 110 through 127, 18 candidates; 127 is the largest byte value, so the
        // bound 128 is the highest this counter can usefully reach.
        for (int i = 110; i < 128; i++) {
            data[75] = (byte) i;
            if (sha1_32(data) == -959560920) {
                break;
            }
        }
        // Index 76 tries 30 through 43, 14 candidates.
        for (int i = 30; i < 44; i++) {
            data[76] = (byte) i;
            if (sha1_32(data) == 618584364) {
                break;
            }
        }
        // Index 77 tries -11 through 17, 29 candidates crossing zero; at 0 the check hashes the
        // array as it was before this loop.
        for (int i = -11; i < 18; i++) {
            data[77] = (byte) i;
            if (sha1_32(data) == -857570159) {
                break;
            }
        }
        // Index 78 uses the while form again, starting at -111 and stopping before -98, so 13
        // candidates from -111 to -99.
        int candidate78 = -111;
        while (true) {
            // Without this exit the counter would run past the range; -98 is the first value that
            // is never written.
            if (candidate78 >= -98) {
                break;
            }
            // The byte is written before the check, so an unmatched search leaves -99 in place.
            data[78] = (byte) candidate78;
            // A match breaks out before the increment below, so the matching value stays in the
            // array.
            if (sha1_32(data) == 1801307526) {
                break;
            }
            // Moves to the next candidate only when the check failed.
            candidate78++;
        }
        // Index 79 tries 70 through 78, 9 candidates.
        for (int i = 70; i < 79; i++) {
            data[79] = (byte) i;
            if (sha1_32(data) == -368512302) {
                break;
            }
        }
        // Index 80 tries -128 through -117, 12 candidates.
        for (int i = -128; i < -116; i++) {
            data[80] = (byte) i;
            if (sha1_32(data) == 1352416263) {
                break;
            }
        }
        // Index 81 tries -32 through -15, 18 candidates.
        for (int i = -32; i < -14; i++) {
            data[81] = (byte) i;
            if (sha1_32(data) == 1170459310) {
                break;
            }
        }
        // Index 82 tries -80 through -61, 20 candidates.
        for (int i = -80; i < -60; i++) {
            data[82] = (byte) i;
            if (sha1_32(data) == -436736408) {
                break;
            }
        }
        // Index 83 tries 1 through 10, 10 candidates.
        for (int i = 1; i < 11; i++) {
            data[83] = (byte) i;
            if (sha1_32(data) == -442767092) {
                break;
            }
        }
        // Index 84 tries -37 through -22, 16 candidates.
        for (int i = -37; i < -21; i++) {
            data[84] = (byte) i;
            if (sha1_32(data) == -769113931) {
                break;
            }
        }
        // Index 85 tries -8 through 4, 13 candidates crossing zero.
        for (int i = -8; i < 5; i++) {
            data[85] = (byte) i;
            if (sha1_32(data) == -1423689883) {
                break;
            }
        }
        // Index 86 tries 15 through 23, 9 candidates.
        for (int i = 15; i < 24; i++) {
            data[86] = (byte) i;
            if (sha1_32(data) == -1729420949) {
                break;
            }
        }
        // Index 87 tries 40 through 56, 17 candidates.
        for (int i = 40; i < 57; i++) {
            data[87] = (byte) i;
            if (sha1_32(data) == -286910918) {
                break;
            }
        }
        // Index 88 tries -58 through -35, 24 candidates.
        for (int i = -58; i < -34; i++) {
            data[88] = (byte) i;
            if (sha1_32(data) == 882030798) {
                break;
            }
        }
        // Index 89 tries 72 through 86, 15 candidates.
        for (int i = 72; i < 87; i++) {
            data[89] = (byte) i;
            if (sha1_32(data) == -1926092962) {
                break;
            }
        }
        // Index 90 tries -110 through -92, 19 candidates.
        for (int i = -110; i < -91; i++) {
            data[90] = (byte) i;
            if (sha1_32(data) == 171307133) {
                break;
            }
        }
        // Index 91 tries -74 through -67, 8 candidates.
        for (int i = -74; i < -66; i++) {
            data[91] = (byte) i;
            if (sha1_32(data) == 315161368) {
                break;
            }
        }
        // Index 92 tries 33 through 44, 12 candidates.
        for (int i = 33; i < 45; i++) {
            data[92] = (byte) i;
            if (sha1_32(data) == 555562403) {
                break;
            }
        }
        // Index 93 tries 104 through 127, 24 candidates, ending at the top byte value.
        for (int i = 104; i < 128; i++) {
            data[93] = (byte) i;
            if (sha1_32(data) == -1114260869) {
                break;
            }
        }
        // Index 94 tries -128 through -109, 20 candidates.
        for (int i = -128; i < -108; i++) {
            data[94] = (byte) i;
            if (sha1_32(data) == -1704676035) {
                break;
            }
        }
        // Index 95 tries -128 through -120, 9 candidates.
        for (int i = -128; i < -119; i++) {
            data[95] = (byte) i;
            if (sha1_32(data) == 132125781) {
                break;
            }
        }
        // Index 96 tries -111 through -87, 25 candidates.
        for (int i = -111; i < -86; i++) {
            data[96] = (byte) i;
            if (sha1_32(data) == -2146395775) {
                break;
            }
        }
        // Index 97 tries -18 through 4, 23 candidates crossing zero.
        for (int i = -18; i < 5; i++) {
            data[97] = (byte) i;
            if (sha1_32(data) == 369426) {
                break;
            }
        }
        // Index 98 is the last search in while form: -93 up to -84, 10 candidates.
        int candidate98 = -93;
        while (true) {
            // The first value not tried is -83; reaching it leaves -84 in the array.
            if (candidate98 >= -83) {
                break;
            }
            // The write comes before the hash, so the digest always includes the current
            // candidate.
            data[98] = (byte) candidate98;
            // The digest covers bytes 0 to 97 as already chosen plus this candidate and 1070
            // zeros.
            if (sha1_32(data) == 1979726446) {
                break;
            }
            // Advances only after a failed check; a match has already left the loop.
            candidate98++;
        }
        // From here to the end every index uses the for form; index 99 tries 47 through 66, 20
        // candidates.
        for (int i = 47; i < 67; i++) {
            data[99] = (byte) i;
            if (sha1_32(data) == 695437879) {
                break;
            }
        }
        // Index 100 tries 49 through 64, 16 candidates; bytes 0 to 99 are fixed and 101 to 1168
        // are still zero.
        for (int i = 49; i < 65; i++) {
            data[100] = (byte) i;
            if (sha1_32(data) == 167669705) {
                break;
            }
        }
        // Index 101 tries -119 through -113, seven candidates.
        for (int i = -119; i < -112; i++) {
            data[101] = (byte) i;
            if (sha1_32(data) == 296216637) {
                break;
            }
        }
        // Index 102 tries 39 through 57, 19 candidates.
        for (int i = 39; i < 58; i++) {
            data[102] = (byte) i;
            if (sha1_32(data) == 1222881213) {
                break;
            }
        }
        // Index 103 tries 116 through 127, 12 candidates.
        for (int i = 116; i < 128; i++) {
            data[103] = (byte) i;
            if (sha1_32(data) == 1812365715) {
                break;
            }
        }
        // Index 104 tries 72 through 87, 16 candidates.
        for (int i = 72; i < 88; i++) {
            data[104] = (byte) i;
            if (sha1_32(data) == 1859391094) {
                break;
            }
        }
        // Index 105 starts at 0, so the first check hashes the array unchanged from before this
        // loop; the range runs to 21, 22 candidates.
        for (int i = 0; i < 22; i++) {
            data[105] = (byte) i;
            if (sha1_32(data) == 1633232531) {
                break;
            }
        }
        // Index 106 tries 73 through 85, 13 candidates.
        for (int i = 73; i < 86; i++) {
            data[106] = (byte) i;
            if (sha1_32(data) == 558158122) {
                break;
            }
        }
        // Index 107 tries -46 through -35, 12 candidates.
        for (int i = -46; i < -34; i++) {
            data[107] = (byte) i;
            if (sha1_32(data) == -237402054) {
                break;
            }
        }
        // Index 108 tries five values, 13 to 17.
        for (int i = 13; i < 18; i++) {
            data[108] = (byte) i;
            if (sha1_32(data) == 617056532) {
                break;
            }
        }
        // Index 109 has one of the widest ranges, 53 through 82, 30 candidates, so up to 30
        // full-array hashes for this byte.
        for (int i = 53; i < 83; i++) {
            data[109] = (byte) i;
            if (sha1_32(data) == -2100645934) {
                break;
            }
        }
        for (int i = -100; i < -87; i++) {
            data[110] = (byte) i;
            if (sha1_32(data) == 145334739) {
                break;
            }
        }
        for (int i = 20; i < 39; i++) {
            data[111] = (byte) i;
            if (sha1_32(data) == -744476262) {
                break;
            }
        }
        // Index 112 tries 57 through 67, 11 candidates.
        for (int i = 57; i < 68; i++) {
            data[112] = (byte) i;
            if (sha1_32(data) == -1646130550) {
                break;
            }
        }
        for (int i = 97; i < 114; i++) {
            data[113] = (byte) i;
            if (sha1_32(data) == 186550353) {
                break;
            }
        }
        for (int i = 98; i < 108; i++) {
            data[114] = (byte) i;
            if (sha1_32(data) == -2038466529) {
                break;
            }
        }
        // Index 115 tries 100 through 127, 28 candidates.
        for (int i = 100; i < 128; i++) {
            data[115] = (byte) i;
            if (sha1_32(data) == 667793204) {
                break;
            }
        }
        for (int i = 80; i < 98; i++) {
            data[116] = (byte) i;
            if (sha1_32(data) == -671134490) {
                break;
            }
        }
        // Index 117 tries 95 through 106, 12 candidates.
        for (int i = 95; i < 107; i++) {
            data[117] = (byte) i;
            if (sha1_32(data) == -1987396664) {
                break;
            }
        }
        for (int i = -95; i < -79; i++) {
            data[118] = (byte) i;
            if (sha1_32(data) == 73295380) {
                break;
            }
        }
        // Index 119 tries 119 through 127, 9 candidates.
        for (int i = 119; i < 128; i++) {
            data[119] = (byte) i;
            if (sha1_32(data) == 781645647) {
                break;
            }
        }
        for (int i = -49; i < -36; i++) {
            data[120] = (byte) i;
            if (sha1_32(data) == 1571016210) {
                break;
            }
        }
        // Index 121 tries 37 through 57, 21 candidates.
        for (int i = 37; i < 58; i++) {
            data[121] = (byte) i;
            if (sha1_32(data) == -1520888456) {
                break;
            }
        }
        for (int i = -100; i < -83; i++) {
            data[122] = (byte) i;
            if (sha1_32(data) == -1145335284) {
                break;
            }
        }
        // Index 123 tries 91 through 97, seven candidates.
        for (int i = 91; i < 98; i++) {
            data[123] = (byte) i;
            if (sha1_32(data) == 415264168) {
                break;
            }
        }
        for (int i = -51; i < -32; i++) {
            data[124] = (byte) i;
            if (sha1_32(data) == -1958794804) {
                break;
            }
        }
        for (int i = 38; i < 55; i++) {
            data[125] = (byte) i;
            if (sha1_32(data) == 2022475129) {
                break;
            }
        }
        // Index 126 tries five values, 100 to 104.
        for (int i = 100; i < 105; i++) {
            data[126] = (byte) i;
            if (sha1_32(data) == -1828401304) {
                break;
            }
        }
        // Index 127 tries -35 through -11, 25 candidates.
        for (int i = -35; i < -10; i++) {
            data[127] = (byte) i;
            if (sha1_32(data) == 1661514525) {
                break;
            }
        }
        for (int i = -88; i < -73; i++) {
            data[128] = (byte) i;
            if (sha1_32(data) == -1312722379) {
                break;
            }
        }
        for (int i = -29; i < -19; i++) {
            data[129] = (byte) i;
            if (sha1_32(data) == -119521118) {
                break;
            }
        }
        // Index 130 tries -39 through -18, 22 candidates.
        for (int i = -39; i < -17; i++) {
            data[130] = (byte) i;
            if (sha1_32(data) == 1126512865) {
                break;
            }
        }
        for (int i = 34; i < 51; i++) {
            data[131] = (byte) i;
            if (sha1_32(data) == -1147080740) {
                break;
            }
        }
        for (int i = -125; i < -117; i++) {
            data[132] = (byte) i;
            if (sha1_32(data) == -1512544430) {
                break;
            }
        }
        // Index 133 tries 22 through 41, 20 candidates.
        for (int i = 22; i < 42; i++) {
            data[133] = (byte) i;
            if (sha1_32(data) == -1856736305) {
                break;
            }
        }
        for (int i = 8; i < 17; i++) {
            data[134] = (byte) i;
            if (sha1_32(data) == 1014773990) {
                break;
            }
        }
        // Index 135 tries -128 through -121, 8 candidates.
        for (int i = -128; i < -120; i++) {
            data[135] = (byte) i;
            if (sha1_32(data) == -1342023025) {
                break;
            }
        }
        // Index 136 tries 19 through 44, 26 candidates.
        for (int i = 19; i < 45; i++) {
            data[136] = (byte) i;
            if (sha1_32(data) == 1480838252) {
                break;
            }
        }
        for (int i = 71; i < 95; i++) {
            data[137] = (byte) i;
            if (sha1_32(data) == 825128571) {
                break;
            }
        }
        // Index 138 tries -31 through -5, 27 candidates.
        for (int i = -31; i < -4; i++) {
            data[138] = (byte) i;
            if (sha1_32(data) == -1650705500) {
                break;
            }
        }
        for (int i = -100; i < -84; i++) {
            data[139] = (byte) i;
            if (sha1_32(data) == -772293089) {
                break;
            }
        }
        // Index 140 tries 7 through 15, 9 candidates.
        for (int i = 7; i < 16; i++) {
            data[140] = (byte) i;
            if (sha1_32(data) == 1210121455) {
                break;
            }
        }
        // Index 141 tries 86 through 109, 24 candidates.
        for (int i = 86; i < 110; i++) {
            data[141] = (byte) i;
            if (sha1_32(data) == -1020042870) {
                break;
            }
        }
        for (int i = -11; i < 2; i++) {
            data[142] = (byte) i;
            if (sha1_32(data) == -1020042870) {
                break;
            }
        }
        // Index 143 tries 39 through 49, 11 candidates; its check includes indexes 141 and 142 as
        // set by the two loops above.
        for (int i = 39; i < 50; i++) {
            data[143] = (byte) i;
            if (sha1_32(data) == 246628182) {
                break;
            }
        }
        for (int i = -76; i < -59; i++) {
            data[144] = (byte) i;
            if (sha1_32(data) == -2071578376) {
                break;
            }
        }
        for (int i = -109; i < -86; i++) {
            data[145] = (byte) i;
            if (sha1_32(data) == 861181065) {
                break;
            }
        }
        // Index 146 tries 20 through 46, 27 candidates.
        for (int i = 20; i < 47; i++) {
            data[146] = (byte) i;
            if (sha1_32(data) == -1363232976) {
                break;
            }
        }
        for (int i = 70; i < 78; i++) {
            data[147] = (byte) i;
            if (sha1_32(data) == 1900145753) {
                break;
            }
        }
        // Index 148 tries 31 through 46, 16 candidates.
        for (int i = 31; i < 47; i++) {
            data[148] = (byte) i;
            if (sha1_32(data) == 1917728882) {
                break;
            }
        }
        for (int i = -75; i < -57; i++) {
            data[149] = (byte) i;
            if (sha1_32(data) == 179143387) {
                break;
            }
        }
        // Index 150 has two candidates, -128 and -127.
        for (int i = -128; i < -126; i++) {
            data[150] = (byte) i;
            if (sha1_32(data) == -108749664) {
                break;
            }
        }
        // Index 151 also has two candidates, 60 and 61; with no match it keeps 61.
        for (int i = 60; i < 62; i++) {
            data[151] = (byte) i;
            if (sha1_32(data) == 2019946618) {
                break;
            }
        }
        // Index 152 tries 96 through 117, 22 candidates.
        for (int i = 96; i < 118; i++) {
            data[152] = (byte) i;
            if (sha1_32(data) == -961479079) {
                break;
            }
        }
        for (int i = -56; i < -48; i++) {
            data[153] = (byte) i;
            if (sha1_32(data) == -89773804) {
                break;
            }
        }
        for (int i = -111; i < -92; i++) {
            data[154] = (byte) i;
            if (sha1_32(data) == -2050626999) {
                break;
            }
        }
        for (int i = 12; i < 26; i++) {
            data[155] = (byte) i;
            if (sha1_32(data) == 544330339) {
                break;
            }
        }
        // Index 156 tries -5 through 10, 16 candidates crossing zero.
        for (int i = -5; i < 11; i++) {
            data[156] = (byte) i;
            if (sha1_32(data) == 1340490039) {
                break;
            }
        }
        for (int i = -34; i < -25; i++) {
            data[157] = (byte) i;
            if (sha1_32(data) == -1159532927) {
                break;
            }
        }
        // Index 158 tries -22 through -1; the bound 0 is excluded, so this byte is never left at
        // zero, and with no match it ends at -1 (0xFF).
        for (int i = -22; i < 0; i++) {
            data[158] = (byte) i;
            if (sha1_32(data) == 168175172) {
                break;
            }
        }
        for (int i = -120; i < -109; i++) {
            data[159] = (byte) i;
            if (sha1_32(data) == -1975142041) {
                break;
            }
        }
        // Index 160 tries -28 through -6, 23 candidates.
        for (int i = -28; i < -5; i++) {
            data[160] = (byte) i;
            if (sha1_32(data) == 457232346) {
                break;
            }
        }
        for (int i = -122; i < -115; i++) {
            data[161] = (byte) i;
            if (sha1_32(data) == -845777396) {
                break;
            }
        }
        for (int i = -97; i < -80; i++) {
            data[162] = (byte) i;
            if (sha1_32(data) == -611620401) {
                break;
            }
        }
        // Index 163 tries 65 through 82, 18 candidates.
        for (int i = 65; i < 83; i++) {
            data[163] = (byte) i;
            if (sha1_32(data) == 2041202589) {
                break;
            }
        }
        for (int i = -81; i < -63; i++) {
            data[164] = (byte) i;
            if (sha1_32(data) == -1258645803) {
                break;
            }
        }
        for (int i = -123; i < -110; i++) {
            data[165] = (byte) i;
            if (sha1_32(data) == 2052703848) {
                break;
            }
        }
        // Index 166 tries 20 through 35, 16 candidates.
        for (int i = 20; i < 36; i++) {
            data[166] = (byte) i;
            if (sha1_32(data) == 1191000643) {
                break;
            }
        }
        for (int i = -63; i < -47; i++) {
            data[167] = (byte) i;
            if (sha1_32(data) == 1263555826) {
                break;
            }
        }
        // Index 168 tries 88 through 117, 30 candidates.
        for (int i = 88; i < 118; i++) {
            data[168] = (byte) i;
            if (sha1_32(data) == 1989778204) {
                break;
            }
        }
        // Index 169 tries -122 through -96, 27 candidates.
        for (int i = -122; i < -95; i++) {
            data[169] = (byte) i;
            if (sha1_32(data) == 1529712799) {
                break;
            }
        }
        for (int i = 82; i < 92; i++) {
            data[170] = (byte) i;
            if (sha1_32(data) == -1403773592) {
                break;
            }
        }
        // Index 171 tries 110 through 116, seven candidates.
        for (int i = 110; i < 117; i++) {
            data[171] = (byte) i;
            if (sha1_32(data) == 2009504212) {
                break;
            }
        }
        for (int i = -94; i < -80; i++) {
            data[172] = (byte) i;
            if (sha1_32(data) == -130512232) {
                break;
            }
        }
        // Index 173 tries -117 through -112, six candidates.
        for (int i = -117; i < -111; i++) {
            data[173] = (byte) i;
            if (sha1_32(data) == 1290392270) {
                break;
            }
        }
        for (int i = 102; i < 114; i++) {
            data[174] = (byte) i;
            if (sha1_32(data) == 1133695042) {
                break;
            }
        }
        for (int i = -124; i < -101; i++) {
            data[175] = (byte) i;
            if (sha1_32(data) == -1179073881) {
                break;
            }
        }
        // Index 176 tries -36 through -26, 11 candidates.
        for (int i = -36; i < -25; i++) {
            data[176] = (byte) i;
            if (sha1_32(data) == -1944388826) {
                break;
            }
        }
        for (int i = -48; i < -28; i++) {
            data[177] = (byte) i;
            if (sha1_32(data) == 1974529262) {
                break;
            }
        }
        for (int i = 45; i < 54; i++) {
            data[178] = (byte) i;
            if (sha1_32(data) == 606585099) {
                break;
            }
        }
        // Index 179 tries -108 through -93, 16 candidates.
        for (int i = -108; i < -92; i++) {
            data[179] = (byte) i;
            if (sha1_32(data) == -1827825965) {
                break;
            }
        }
        for (int i = 94; i < 107; i++) {
            data[180] = (byte) i;
            if (sha1_32(data) == 820855677) {
                break;
            }
        }
        // Index 181 tries 71 through 97, 27 candidates.
        for (int i = 71; i < 98; i++) {
            data[181] = (byte) i;
            if (sha1_32(data) == 517479453) {
                break;
            }
        }
        for (int i = -101; i < -94; i++) {
            data[182] = (byte) i;
            if (sha1_32(data) == 667423640) {
                break;
            }
        }
        for (int i = -54; i < -34; i++) {
            data[183] = (byte) i;
            if (sha1_32(data) == 538564612) {
                break;
            }
        }
        // Index 184 tries 19 through 31, 13 candidates.
        for (int i = 19; i < 32; i++) {
            data[184] = (byte) i;
            if (sha1_32(data) == 626208988) {
                break;
            }
        }
        for (int i = 4; i < 13; i++) {
            data[185] = (byte) i;
            if (sha1_32(data) == -1276591021) {
                break;
            }
        }
        // Index 186 tries -8 through -2, seven candidates; both -1 and 0 lie outside the range.
        for (int i = -8; i < -1; i++) {
            data[186] = (byte) i;
            if (sha1_32(data) == -1903884103) {
                break;
            }
        }
        for (int i = -90; i < -74; i++) {
            data[187] = (byte) i;
            if (sha1_32(data) == -261892997) {
                break;
            }
        }
        // Index 188 tries -5 through 10, 16 candidates, the same span as index 156 but checked
        // against a different constant.
        for (int i = -5; i < 11; i++) {
            data[188] = (byte) i;
            if (sha1_32(data) == 413620315) {
                break;
            }
        }
        for (int i = -72; i < -54; i++) {
            data[189] = (byte) i;
            if (sha1_32(data) == -586146972) {
                break;
            }
        }
        for (int i = 30; i < 52; i++) {
            data[190] = (byte) i;
            if (sha1_32(data) == -488731585) {
                break;
            }
        }
        // Index 191 tries 38 through 56, 19 candidates.
        for (int i = 38; i < 57; i++) {
            data[191] = (byte) i;
            if (sha1_32(data) == 1485899637) {
                break;
            }
        }
        for (int i = 53; i < 71; i++) {
            data[192] = (byte) i;
            if (sha1_32(data) == 396646315) {
                break;
            }
        }
        // Index 193 tries -8 through 3, 12 candidates.
        for (int i = -8; i < 4; i++) {
            data[193] = (byte) i;
            if (sha1_32(data) == 1359154199) {
                break;
            }
        }
        // Index 194 has two candidates, -91 and -90.
        for (int i = -91; i < -89; i++) {
            data[194] = (byte) i;
            if (sha1_32(data) == 76593553) {
                break;
            }
        }
        for (int i = 35; i < 43; i++) {
            data[195] = (byte) i;
            if (sha1_32(data) == 1810745095) {
                break;
            }
        }
        for (int i = 94; i < 108; i++) {
            data[196] = (byte) i;
            if (sha1_32(data) == 373395530) {
                break;
            }
        }
        // Index 197 tries -106 through -91, 16 candidates.
        for (int i = -106; i < -90; i++) {
            data[197] = (byte) i;
            if (sha1_32(data) == 1873547599) {
                break;
            }
        }
        for (int i = 37; i < 44; i++) {
            data[198] = (byte) i;
            if (sha1_32(data) == 894169135) {
                break;
            }
        }
        for (int i = -61; i < -49; i++) {
            data[199] = (byte) i;
            if (sha1_32(data) == -1765902589) {
                break;
            }
        }
        // Index 200 tries -88 through -74, 15 candidates; bytes 0 to 199 are fixed and 201 to 1168
        // are still zero.
        for (int i = -88; i < -73; i++) {
            data[200] = (byte) i;
            if (sha1_32(data) == -914580520) {
                break;
            }
        }
        for (int i = 49; i < 60; i++) {
            data[201] = (byte) i;
            if (sha1_32(data) == -91539998) {
                break;
            }
        }
        for (int i = 35; i < 45; i++) {
            data[202] = (byte) i;
            if (sha1_32(data) == -1151770176) {
                break;
            }
        }
        // Index 203 tries 94 through 120, 27 candidates.
        for (int i = 94; i < 121; i++) {
            data[203] = (byte) i;
            if (sha1_32(data) == -1029114695) {
                break;
            }
        }
        for (int i = -67; i < -57; i++) {
            data[204] = (byte) i;
            if (sha1_32(data) == -147632711) {
                break;
            }
        }
        for (int i = -90; i < -80; i++) {
            data[205] = (byte) i;
            if (sha1_32(data) == 2077117962) {
                break;
            }
        }
        // Index 206 tries five values, 82 to 86.
        for (int i = 82; i < 87; i++) {
            data[206] = (byte) i;
            if (sha1_32(data) == -1673095163) {
                break;
            }
        }
        for (int i = 78; i < 91; i++) {
            data[207] = (byte) i;
            if (sha1_32(data) == -702118324) {
                break;
            }
        }
        for (int i = 77; i < 92; i++) {
            data[208] = (byte) i;
            if (sha1_32(data) == -308195153) {
                break;
            }
        }
        // Index 209 tries four values, -89 to -86.
        for (int i = -89; i < -85; i++) {
            data[209] = (byte) i;
            if (sha1_32(data) == -600152430) {
                break;
            }
        }
        for (int i = -107; i < -99; i++) {
            data[210] = (byte) i;
            if (sha1_32(data) == -804533039) {
                break;
            }
        }
        // Index 211 tries 97 through 119, 23 candidates.
        for (int i = 97; i < 120; i++) {
            data[211] = (byte) i;
            if (sha1_32(data) == 1054469567) {
                break;
            }
        }
        for (int i = -128; i < -114; i++) {
            data[212] = (byte) i;
            if (sha1_32(data) == 1757481029) {
                break;
            }
        }
        // Index 213 tries 1 through 30, 30 candidates.
        for (int i = 1; i < 31; i++) {
            data[213] = (byte) i;
            if (sha1_32(data) == -344396881) {
                break;
            }
        }
        for (int i = -36; i < -14; i++) {
            data[214] = (byte) i;
            if (sha1_32(data) == 1350678098) {
                break;
            }
        }
        for (int i = -104; i < -82; i++) {
            data[215] = (byte) i;
            if (sha1_32(data) == -2128926576) {
                break;
            }
        }
        // Index 216 tries five values, 97 to 101.
        for (int i = 97; i < 102; i++) {
            data[216] = (byte) i;
            if (sha1_32(data) == -1261352134) {
                break;
            }
        }
        for (int i = -122; i < -106; i++) {
            data[217] = (byte) i;
            if (sha1_32(data) == 1814033658) {
                break;
            }
        }
        for (int i = -77; i < -59; i++) {
            data[218] = (byte) i;
            if (sha1_32(data) == -267602819) {
                break;
            }
        }
        for (int i = -61; i < -43; i++) {
            data[219] = (byte) i;
            if (sha1_32(data) == -1146347255) {
                break;
            }
        }
        // Index 220 tries 6 through 25, 20 candidates.
        for (int i = 6; i < 26; i++) {
            data[220] = (byte) i;
            if (sha1_32(data) == 2072616275) {
                break;
            }
        }
        for (int i = 40; i < 55; i++) {
            data[221] = (byte) i;
            if (sha1_32(data) == -1196401190) {
                break;
            }
        }
        for (int i = -28; i < -5; i++) {
            data[222] = (byte) i;
            if (sha1_32(data) == -1420549347) {
                break;
            }
        }
        // Index 223 tries -101 through -95, seven candidates.
        for (int i = -101; i < -94; i++) {
            data[223] = (byte) i;
            if (sha1_32(data) == -361459018) {
                break;
            }
        }
        for (int i = -65; i < -43; i++) {
            data[224] = (byte) i;
            if (sha1_32(data) == -855486683) {
                break;
            }
        }
        for (int i = -113; i < -93; i++) {
            data[225] = (byte) i;
            if (sha1_32(data) == -1175076345) {
                break;
            }
        }
        // Index 226 tries 30 through 53, 24 candidates.
        for (int i = 30; i < 54; i++) {
            data[226] = (byte) i;
            if (sha1_32(data) == 395927193) {
                break;
            }
        }
        for (int i = 94; i < 109; i++) {
            data[227] = (byte) i;
            if (sha1_32(data) == -1483609026) {
                break;
            }
        }
        for (int i = -24; i < -4; i++) {
            data[228] = (byte) i;
            if (sha1_32(data) == 227924264) {
                break;
            }
        }
        // Index 229 tries -51 through -36, 16 candidates.
        for (int i = -51; i < -35; i++) {
            data[229] = (byte) i;
            if (sha1_32(data) == 597494029) {
                break;
            }
        }
        for (int i = 77; i < 92; i++) {
            data[230] = (byte) i;
            if (sha1_32(data) == -1508284536) {
                break;
            }
        }
        for (int i = -114; i < -98; i++) {
            data[231] = (byte) i;
            if (sha1_32(data) == 364397697) {
                break;
            }
        }
        // Index 232 tries -20 through -2, 19 candidates.
        for (int i = -20; i < -1; i++) {
            data[232] = (byte) i;
            if (sha1_32(data) == 1597392378) {
                break;
            }
        }
        for (int i = 1; i < 18; i++) {
            data[233] = (byte) i;
            if (sha1_32(data) == 1282722673) {
                break;
            }
        }
        // Index 234 tries -83 through -57, 27 candidates.
        for (int i = -83; i < -56; i++) {
            data[234] = (byte) i;
            if (sha1_32(data) == 2034572743) {
                break;
            }
        }
        for (int i = -28; i < -16; i++) {
            data[235] = (byte) i;
            if (sha1_32(data) == -2072459156) {
                break;
            }
        }
        for (int i = 65; i < 82; i++) {
            data[236] = (byte) i;
            if (sha1_32(data) == -64120695) {
                break;
            }
        }
        for (int i = -121; i < -108; i++) {
            data[237] = (byte) i;
            if (sha1_32(data) == 1860963084) {
                break;
            }
        }
        // Index 238 tries 44 through 51, 8 candidates.
        for (int i = 44; i < 52; i++) {
            data[238] = (byte) i;
            if (sha1_32(data) == 1267411527) {
                break;
            }
        }
        // Index 239 tries 70 through 98, 29 candidates.
        for (int i = 70; i < 99; i++) {
            data[239] = (byte) i;
            if (sha1_32(data) == 289031188) {
                break;
            }
        }
        for (int i = 16; i < 32; i++) {
            data[240] = (byte) i;
            if (sha1_32(data) == 454680859) {
                break;
            }
        }
        for (int i = 27; i < 47; i++) {
            data[241] = (byte) i;
            if (sha1_32(data) == 1715294847) {
                break;
            }
        }
        // Index 242 tries 3 through 28, 26 candidates.
        for (int i = 3; i < 29; i++) {
            data[242] = (byte) i;
            if (sha1_32(data) == 2016382911) {
                break;
            }
        }
        for (int i = 76; i < 88; i++) {
            data[243] = (byte) i;
            if (sha1_32(data) == -274852411) {
                break;
            }
        }
        for (int i = -40; i < -25; i++) {
            data[244] = (byte) i;
            if (sha1_32(data) == -336957035) {
                break;
            }
        }
        for (int i = -77; i < -65; i++) {
            data[245] = (byte) i;
            if (sha1_32(data) == -245963330) {
                break;
            }
        }
        // Index 246 tries three values, -99, -98 and -97.
        for (int i = -99; i < -96; i++) {
            data[246] = (byte) i;
            if (sha1_32(data) == -827322291) {
                break;
            }
        }
        for (int i = -19; i < -6; i++) {
            data[247] = (byte) i;
            if (sha1_32(data) == 1352467552) {
                break;
            }
        }
        for (int i = 50; i < 66; i++) {
            data[248] = (byte) i;
            if (sha1_32(data) == -644462087) {
                break;
            }
        }
        // Index 249 tries -9 through 4, 14 candidates crossing zero.
        for (int i = -9; i < 5; i++) {
            data[249] = (byte) i;
            if (sha1_32(data) == -999264280) {
                break;
            }
        }
        for (int i = 78; i < 89; i++) {
            data[250] = (byte) i;
            if (sha1_32(data) == 515836799) {
                break;
            }
        }
        // Index 251 tries 107 through 112, six candidates.
        for (int i = 107; i < 113; i++) {
            data[251] = (byte) i;
            if (sha1_32(data) == 791528231) {
                break;
            }
        }
        for (int i = 106; i < 115; i++) {
            data[252] = (byte) i;
            if (sha1_32(data) == 1357247548) {
                break;
            }
        }
        for (int i = 82; i < 88; i++) {
            data[253] = (byte) i;
            if (sha1_32(data) == -575963931) {
                break;
            }
        }
        // Index 254 tries -9 through 8, 18 candidates.
        for (int i = -9; i < 9; i++) {
            data[254] = (byte) i;
            if (sha1_32(data) == -466225538) {
                break;
            }
        }
        for (int i = 74; i < 88; i++) {
            data[255] = (byte) i;
            if (sha1_32(data) == 1128120588) {
                break;
            }
        }
        // Index 256 tries 96 through 114, 19 candidates.
        for (int i = 96; i < 115; i++) {
            data[256] = (byte) i;
            if (sha1_32(data) == -1238982862) {
                break;
            }
        }
        for (int i = 67; i < 84; i++) {
            data[257] = (byte) i;
            if (sha1_32(data) == -1098266395) {
                break;
            }
        }
        for (int i = 81; i < 94; i++) {
            data[258] = (byte) i;
            if (sha1_32(data) == -1324984393) {
                break;
            }
        }
        for (int i = 110; i < 122; i++) {
            data[259] = (byte) i;
            if (sha1_32(data) == -1278264252) {
                break;
            }
        }
        // Index 260 tries 65 through 76, 12 candidates.
        for (int i = 65; i < 77; i++) {
            data[260] = (byte) i;
            if (sha1_32(data) == 2066835820) {
                break;
            }
        }
        // Index 261 tries 115 through 127, 13 candidates.
        for (int i = 115; i < 128; i++) {
            data[261] = (byte) i;
            if (sha1_32(data) == -103619620) {
                break;
            }
        }
        for (int i = 60; i < 84; i++) {
            data[262] = (byte) i;
            if (sha1_32(data) == -1270735838) {
                break;
            }
        }
        for (int i = -87; i < -73; i++) {
            data[263] = (byte) i;
            if (sha1_32(data) == 1439874698) {
                break;
            }
        }
        // Index 264 tries four values, -86 to -83.
        for (int i = -86; i < -82; i++) {
            data[264] = (byte) i;
            if (sha1_32(data) == -513629252) {
                break;
            }
        }
        // Index 265 tries 77 through 105, 29 candidates.
        for (int i = 77; i < 106; i++) {
            data[265] = (byte) i;
            if (sha1_32(data) == 2082455282) {
                break;
            }
        }
        for (int i = -122; i < -101; i++) {
            data[266] = (byte) i;
            if (sha1_32(data) == -273962206) {
                break;
            }
        }
        for (int i = -61; i < -39; i++) {
            data[267] = (byte) i;
            if (sha1_32(data) == 92915843) {
                break;
            }
        }
        // Index 268 tries -1 through 16, 18 candidates; the second one, 0, hashes the array as it
        // was before this loop.
        for (int i = -1; i < 17; i++) {
            data[268] = (byte) i;
            if (sha1_32(data) == 1441382723) {
                break;
            }
        }
        for (int i = -90; i < -83; i++) {
            data[269] = (byte) i;
            if (sha1_32(data) == 694770017) {
                break;
            }
        }
        for (int i = -33; i < -17; i++) {
            data[270] = (byte) i;
            if (sha1_32(data) == 424158737) {
                break;
            }
        }
        for (int i = -42; i < -32; i++) {
            data[271] = (byte) i;
            if (sha1_32(data) == -86681554) {
                break;
            }
        }
        // Index 272 tries 53 through 68, 16 candidates.
        for (int i = 53; i < 69; i++) {
            data[272] = (byte) i;
            if (sha1_32(data) == 1489630936) {
                break;
            }
        }
        for (int i = 111; i < 126; i++) {
            data[273] = (byte) i;
            if (sha1_32(data) == -1243646295) {
                break;
            }
        }
        for (int i = -50; i < -37; i++) {
            data[274] = (byte) i;
            if (sha1_32(data) == 1612578067) {
                break;
            }
        }
        for (int i = -64; i < -45; i++) {
            data[275] = (byte) i;
            if (sha1_32(data) == 81762776) {
                break;
            }
        }
        // Index 276 tries six values, -124 to -119.
        for (int i = -124; i < -118; i++) {
            data[276] = (byte) i;
            if (sha1_32(data) == -1693707125) {
                break;
            }
        }
        for (int i = 26; i < 47; i++) {
            data[277] = (byte) i;
            if (sha1_32(data) == -153402709) {
                break;
            }
        }
        for (int i = 108; i < 122; i++) {
            data[278] = (byte) i;
            if (sha1_32(data) == 209894464) {
                break;
            }
        }
        for (int i = 94; i < 105; i++) {
            data[279] = (byte) i;
            if (sha1_32(data) == 595267606) {
                break;
            }
        }
        // Index 280 tries -121 through -108, 14 candidates.
        for (int i = -121; i < -107; i++) {
            data[280] = (byte) i;
            if (sha1_32(data) == -623800884) {
                break;
            }
        }
        for (int i = -56; i < -40; i++) {
            data[281] = (byte) i;
            if (sha1_32(data) == 836014165) {
                break;
            }
        }
        for (int i = 110; i < 125; i++) {
            data[282] = (byte) i;
            if (sha1_32(data) == 312396217) {
                break;
            }
        }
        // Index 283 has two candidates, -52 and -51.
        for (int i = -52; i < -50; i++) {
            data[283] = (byte) i;
            if (sha1_32(data) == -1618957786) {
                break;
            }
        }
        for (int i = -18; i < -11; i++) {
            data[284] = (byte) i;
            if (sha1_32(data) == -86048009) {
                break;
            }
        }
        // Index 285 tries -105 through -95, 11 candidates.
        for (int i = -105; i < -94; i++) {
            data[285] = (byte) i;
            if (sha1_32(data) == 8350379) {
                break;
            }
        }
        // Index 286 tries 28 through 53, 26 candidates.
        for (int i = 28; i < 54; i++) {
            data[286] = (byte) i;
            if (sha1_32(data) == 979141293) {
                break;
            }
        }
        for (int i = 116; i < 125; i++) {
            data[287] = (byte) i;
            if (sha1_32(data) == -878047110) {
                break;
            }
        }
        for (int i = 8; i < 25; i++) {
            data[288] = (byte) i;
            if (sha1_32(data) == 651991930) {
                break;
            }
        }
        // Index 289 tries -8 through 21, 30 candidates.
        for (int i = -8; i < 22; i++) {
            data[289] = (byte) i;
            if (sha1_32(data) == -1034369707) {
                break;
            }
        }
        // Index 290 tries 101 through 127, 27 candidates.
        for (int i = 101; i < 128; i++) {
            data[290] = (byte) i;
            if (sha1_32(data) == 1543770216) {
                break;
            }
        }
        for (int i = 37; i < 47; i++) {
            data[291] = (byte) i;
            if (sha1_32(data) == 1894360668) {
                break;
            }
        }
        for (int i = 46; i < 61; i++) {
            data[292] = (byte) i;
            if (sha1_32(data) == -1164682670) {
                break;
            }
        }
        for (int i = -30; i < -4; i++) {
            data[293] = (byte) i;
            if (sha1_32(data) == -1069543759) {
                break;
            }
        }
        // Index 294 tries four values, -42 to -39.
        for (int i = -42; i < -38; i++) {
            data[294] = (byte) i;
            if (sha1_32(data) == -1773315222) {
                break;
            }
        }
        for (int i = -69; i < -55; i++) {
            data[295] = (byte) i;
            if (sha1_32(data) == -1761408253) {
                break;
            }
        }
        for (int i = -30; i < -12; i++) {
            data[296] = (byte) i;
            if (sha1_32(data) == -1505404700) {
                break;
            }
        }
        // Index 297 tries 72 through 97, 26 candidates.
        for (int i = 72; i < 98; i++) {
            data[297] = (byte) i;
            if (sha1_32(data) == 876086077) {
                break;
            }
        }
        for (int i = 98; i < 120; i++) {
            data[298] = (byte) i;
            if (sha1_32(data) == 1059305454) {
                break;
            }
        }
        for (int i = -94; i < -83; i++) {
            data[299] = (byte) i;
            if (sha1_32(data) == -1882332591) {
                break;
            }
        }
        // Index 300 tries -128 through -116, 13 candidates; its check covers 300 fixed bytes, this
        // candidate and 868 zeros.
        for (int i = -128; i < -115; i++) {
            data[300] = (byte) i;
            if (sha1_32(data) == 552005660) {
                break;
            }
        }
        for (int i = -45; i < -35; i++) {
            data[301] = (byte) i;
            if (sha1_32(data) == -396571141) {
                break;
            }
        }
        for (int i = -98; i < -89; i++) {
            data[302] = (byte) i;
            if (sha1_32(data) == -1364201067) {
                break;
            }
        }
        // Index 303 tries 41 through 58, 18 candidates.
        for (int i = 41; i < 59; i++) {
            data[303] = (byte) i;
            if (sha1_32(data) == 2107263819) {
                break;
            }
        }
        for (int i = 53; i < 71; i++) {
            data[304] = (byte) i;
            if (sha1_32(data) == -159311739) {
                break;
            }
        }
        for (int i = -55; i < -43; i++) {
            data[305] = (byte) i;
            if (sha1_32(data) == -795893092) {
                break;
            }
        }
        // Index 306 tries -4 through 10, 15 candidates.
        for (int i = -4; i < 11; i++) {
            data[306] = (byte) i;
            if (sha1_32(data) == 898105820) {
                break;
            }
        }
        for (int i = -51; i < -32; i++) {
            data[307] = (byte) i;
            if (sha1_32(data) == 456890395) {
                break;
            }
        }
        for (int i = -108; i < -96; i++) {
            data[308] = (byte) i;
            if (sha1_32(data) == -1322645140) {
                break;
            }
        }
        // Index 309 tries -102 through -80, 23 candidates.
        for (int i = -102; i < -79; i++) {
            data[309] = (byte) i;
            if (sha1_32(data) == 2027362576) {
                break;
            }
        }
        for (int i = -109; i < -97; i++) {
            data[310] = (byte) i;
            if (sha1_32(data) == -1031832978) {
                break;
            }
        }
        for (int i = -45; i < -27; i++) {
            data[311] = (byte) i;
            if (sha1_32(data) == -1711555645) {
                break;
            }
        }
        // Index 312 has one of the widest ranges, -57 through -27, 31 candidates.
        for (int i = -57; i < -26; i++) {
            data[312] = (byte) i;
            if (sha1_32(data) == -748850984) {
                break;
            }
        }
        for (int i = 12; i < 30; i++) {
            data[313] = (byte) i;
            if (sha1_32(data) == 413848721) {
                break;
            }
        }
        for (int i = -51; i < -32; i++) {
            data[314] = (byte) i;
            if (sha1_32(data) == -1350318016) {
                break;
            }
        }
        // Index 315 tries 68 through 89, 22 candidates.
        for (int i = 68; i < 90; i++) {
            data[315] = (byte) i;
            if (sha1_32(data) == -284960855) {
                break;
            }
        }
        for (int i = 63; i < 77; i++) {
            data[316] = (byte) i;
            if (sha1_32(data) == -1458692455) {
                break;
            }
        }
        for (int i = 103; i < 117; i++) {
            data[317] = (byte) i;
            if (sha1_32(data) == -707816295) {
                break;
            }
        }
        for (int i = -105; i < -83; i++) {
            data[318] = (byte) i;
            if (sha1_32(data) == -700839265) {
                break;
            }
        }
        // Index 319 tries -22 through 4, 27 candidates.
        for (int i = -22; i < 5; i++) {
            data[319] = (byte) i;
            if (sha1_32(data) == -1353539609) {
                break;
            }
        }
        for (int i = -101; i < -93; i++) {
            data[320] = (byte) i;
            if (sha1_32(data) == -113879461) {
                break;
            }
        }
        for (int i = -54; i < -33; i++) {
            data[321] = (byte) i;
            if (sha1_32(data) == -560872785) {
                break;
            }
        }
        for (int i = 92; i < 102; i++) {
            data[322] = (byte) i;
            if (sha1_32(data) == -345146495) {
                break;
            }
        }
        // Index 323 tries five values, -123 to -119.
        for (int i = -123; i < -118; i++) {
            data[323] = (byte) i;
            if (sha1_32(data) == 663395119) {
                break;
            }
        }
        for (int i = -64; i < -49; i++) {
            data[324] = (byte) i;
            if (sha1_32(data) == 750243104) {
                break;
            }
        }
        // Index 325 tries -73 through -49, 25 candidates.
        for (int i = -73; i < -48; i++) {
            data[325] = (byte) i;
            if (sha1_32(data) == -437756960) {
                break;
            }
        }
        for (int i = -62; i < -56; i++) {
            data[326] = (byte) i;
            if (sha1_32(data) == 299353594) {
                break;
            }
        }
        for (int i = 91; i < 106; i++) {
            data[327] = (byte) i;
            if (sha1_32(data) == 1127509920) {
                break;
            }
        }
        // Index 328 tries three values, -40, -39 and -38.
        for (int i = -40; i < -37; i++) {
            data[328] = (byte) i;
            if (sha1_32(data) == 1824170031) {
                break;
            }
        }
        // Index 329 tries -20 through 0, 21 candidates; the last is 0, so an unmatched search
        // leaves this byte at zero.
        for (int i = -20; i < 1; i++) {
            data[329] = (byte) i;
            if (sha1_32(data) == -977462516) {
                break;
            }
        }
        for (int i = -37; i < -21; i++) {
            data[330] = (byte) i;
            if (sha1_32(data) == -1709903570) {
                break;
            }
        }
        for (int i = 53; i < 66; i++) {
            data[331] = (byte) i;
            if (sha1_32(data) == -1917556620) {
                break;
            }
        }
        for (int i = -78; i < -62; i++) {
            data[332] = (byte) i;
            if (sha1_32(data) == 1968322054) {
                break;
            }
        }
        // Index 333 tries 58 through 78, 21 candidates.
        for (int i = 58; i < 79; i++) {
            data[333] = (byte) i;
            if (sha1_32(data) == 163609575) {
                break;
            }
        }
        for (int i = 28; i < 45; i++) {
            data[334] = (byte) i;
            if (sha1_32(data) == -387069509) {
                break;
            }
        }
        // Index 335 tries five values, -128 to -124.
        for (int i = -128; i < -123; i++) {
            data[335] = (byte) i;
            if (sha1_32(data) == -722455872) {
                break;
            }
        }
        for (int i = -64; i < -41; i++) {
            data[336] = (byte) i;
            if (sha1_32(data) == -1259286058) {
                break;
            }
        }
        for (int i = -85; i < -68; i++) {
            data[337] = (byte) i;
            if (sha1_32(data) == -296420831) {
                break;
            }
        }
        // Index 338 tries 56 through 76, 21 candidates.
        for (int i = 56; i < 77; i++) {
            data[338] = (byte) i;
            if (sha1_32(data) == -1189571860) {
                break;
            }
        }
        for (int i = 40; i < 59; i++) {
            data[339] = (byte) i;
            if (sha1_32(data) == 1635509222) {
                break;
            }
        }
        for (int i = -27; i < -5; i++) {
            data[340] = (byte) i;
            if (sha1_32(data) == 1969719280) {
                break;
            }
        }
        // Index 341 tries 115 through 127, 13 candidates.
        for (int i = 115; i < 128; i++) {
            data[341] = (byte) i;
            if (sha1_32(data) == -1573123726) {
                break;
            }
        }
        for (int i = -87; i < -80; i++) {
            data[342] = (byte) i;
            if (sha1_32(data) == 411682650) {
                break;
            }
        }
        for (int i = -86; i < -70; i++) {
            data[343] = (byte) i;
            if (sha1_32(data) == 103270994) {
                break;
            }
        }
        // Index 344 tries -2 through 26, 29 candidates.
        for (int i = -2; i < 27; i++) {
            data[344] = (byte) i;
            if (sha1_32(data) == 488250963) {
                break;
            }
        }
        for (int i = 67; i < 81; i++) {
            data[345] = (byte) i;
            if (sha1_32(data) == -421549779) {
                break;
            }
        }
        // Index 346 tries three values, -128, -127 and -126.
        for (int i = -128; i < -125; i++) {
            data[346] = (byte) i;
            if (sha1_32(data) == 1632253011) {
                break;
            }
        }
        for (int i = 80; i < 95; i++) {
            data[347] = (byte) i;
            if (sha1_32(data) == 1448229960) {
                break;
            }
        }
        for (int i = -123; i < -113; i++) {
            data[348] = (byte) i;
            if (sha1_32(data) == 150598290) {
                break;
            }
        }
        // Index 349 tries 119 through 127, 9 candidates.
        for (int i = 119; i < 128; i++) {
            data[349] = (byte) i;
            if (sha1_32(data) == 414579860) {
                break;
            }
        }
        for (int i = 85; i < 98; i++) {
            data[350] = (byte) i;
            if (sha1_32(data) == -1514332291) {
                break;
            }
        }
        // Index 351 tries 88 through 115, 28 candidates.
        for (int i = 88; i < 116; i++) {
            data[351] = (byte) i;
            if (sha1_32(data) == 112089052) {
                break;
            }
        }
        // Index 352 tries -8 through 6, 15 candidates.
        for (int i = -8; i < 7; i++) {
            data[352] = (byte) i;
            if (sha1_32(data) == 326134466) {
                break;
            }
        }
        for (int i = -117; i < -108; i++) {
            data[353] = (byte) i;
            if (sha1_32(data) == -550547579) {
                break;
            }
        }
        for (int i = -67; i < -43; i++) {
            data[354] = (byte) i;
            if (sha1_32(data) == -1102615388) {
                break;
            }
        }
        for (int i = 17; i < 33; i++) {
            data[355] = (byte) i;
            if (sha1_32(data) == 1328509687) {
                break;
            }
        }
        for (int i = -73; i < -67; i++) {
            data[356] = (byte) i;
            if (sha1_32(data) == 222896083) {
                break;
            }
        }
        // Index 357 tries -115 through -86, 30 candidates.
        for (int i = -115; i < -85; i++) {
            data[357] = (byte) i;
            if (sha1_32(data) == 720301958) {
                break;
            }
        }
        // Index 358 tries -49 through -22, 28 candidates.
        for (int i = -49; i < -21; i++) {
            data[358] = (byte) i;
            if (sha1_32(data) == -1707412122) {
                break;
            }
        }
        for (int i = -128; i < -112; i++) {
            data[359] = (byte) i;
            if (sha1_32(data) == -1147919671) {
                break;
            }
        }
        for (int i = -81; i < -64; i++) {
            data[360] = (byte) i;
            if (sha1_32(data) == -1657092050) {
                break;
            }
        }
        // Index 361 tries -108 through -78, 31 candidates.
        for (int i = -108; i < -77; i++) {
            data[361] = (byte) i;
            if (sha1_32(data) == -1441526118) {
                break;
            }
        }
        for (int i = 117; i < 126; i++) {
            data[362] = (byte) i;
            if (sha1_32(data) == -1616794549) {
                break;
            }
        }
        for (int i = 65; i < 87; i++) {
            data[363] = (byte) i;
            if (sha1_32(data) == -2143027946) {
                break;
            }
        }
        // Index 364 tries -35 through -29, seven candidates.
        for (int i = -35; i < -28; i++) {
            data[364] = (byte) i;
            if (sha1_32(data) == 1258916136) {
                break;
            }
        }
        for (int i = -95; i < -70; i++) {
            data[365] = (byte) i;
            if (sha1_32(data) == -861034157) {
                break;
            }
        }
        // Index 366 tries -124 through -109, 16 candidates.
        for (int i = -124; i < -108; i++) {
            data[366] = (byte) i;
            if (sha1_32(data) == 538424523) {
                break;
            }
        }
        for (int i = 1; i < 8; i++) {
            data[367] = (byte) i;
            if (sha1_32(data) == 306865021) {
                break;
            }
        }
        for (int i = -15; i < 4; i++) {
            data[368] = (byte) i;
            if (sha1_32(data) == 306865021) {
                break;
            }
        }
        for (int i = 38; i < 55; i++) {
            data[369] = (byte) i;
            if (sha1_32(data) == -779214777) {
                break;
            }
        }
        // Index 370 tries -126 through -104, 23 candidates; its check covers indexes 367 and 368
        // as the two loops above left them.
        for (int i = -126; i < -103; i++) {
            data[370] = (byte) i;
            if (sha1_32(data) == 183833172) {
                break;
            }
        }
        for (int i = 16; i < 32; i++) {
            data[371] = (byte) i;
            if (sha1_32(data) == -87154287) {
                break;
            }
        }
        for (int i = 41; i < 54; i++) {
            data[372] = (byte) i;
            if (sha1_32(data) == -28178076) {
                break;
            }
        }
        for (int i = 29; i < 46; i++) {
            data[373] = (byte) i;
            if (sha1_32(data) == 258816722) {
                break;
            }
        }
        // Index 374 tries four values, -128 to -125.
        for (int i = -128; i < -124; i++) {
            data[374] = (byte) i;
            if (sha1_32(data) == 1214288486) {
                break;
            }
        }
        for (int i = 23; i < 33; i++) {
            data[375] = (byte) i;
            if (sha1_32(data) == 1524587605) {
                break;
            }
        }
        for (int i = 51; i < 73; i++) {
            data[376] = (byte) i;
            if (sha1_32(data) == -2008949553) {
                break;
            }
        }
        // Index 377 tries 29 through 47, 19 candidates.
        for (int i = 29; i < 48; i++) {
            data[377] = (byte) i;
            if (sha1_32(data) == -324612697) {
                break;
            }
        }
        for (int i = 99; i < 111; i++) {
            data[378] = (byte) i;
            if (sha1_32(data) == 2053016864) {
                break;
            }
        }
        for (int i = -51; i < -37; i++) {
            data[379] = (byte) i;
            if (sha1_32(data) == -1126650574) {
                break;
            }
        }
        // Index 380 tries 116 through 127, 12 candidates.
        for (int i = 116; i < 128; i++) {
            data[380] = (byte) i;
            if (sha1_32(data) == 1041614307) {
                break;
            }
        }
        for (int i = 10; i < 31; i++) {
            data[381] = (byte) i;
            if (sha1_32(data) == -1587001142) {
                break;
            }
        }
        for (int i = 13; i < 30; i++) {
            data[382] = (byte) i;
            if (sha1_32(data) == 1449178534) {
                break;
            }
        }
        // Index 383 tries 17 through 29, 13 candidates.
        for (int i = 17; i < 30; i++) {
            data[383] = (byte) i;
            if (sha1_32(data) == 595493728) {
                break;
            }
        }
        for (int i = -59; i < -39; i++) {
            data[384] = (byte) i;
            if (sha1_32(data) == -1594295349) {
                break;
            }
        }
        for (int i = -76; i < -65; i++) {
            data[385] = (byte) i;
            if (sha1_32(data) == -131310633) {
                break;
            }
        }
        // Index 386 tries -79 through -59, 21 candidates.
        for (int i = -79; i < -58; i++) {
            data[386] = (byte) i;
            if (sha1_32(data) == -5894227) {
                break;
            }
        }
        for (int i = 38; i < 63; i++) {
            data[387] = (byte) i;
            if (sha1_32(data) == 1630414763) {
                break;
            }
        }
        for (int i = 55; i < 65; i++) {
            data[388] = (byte) i;
            if (sha1_32(data) == -995030979) {
                break;
            }
        }
        // Index 389 tries -46 through -26, 21 candidates.
        for (int i = -46; i < -25; i++) {
            data[389] = (byte) i;
            if (sha1_32(data) == 541383625) {
                break;
            }
        }
        for (int i = 92; i < 102; i++) {
            data[390] = (byte) i;
            if (sha1_32(data) == 1064169875) {
                break;
            }
        }
        for (int i = 60; i < 78; i++) {
            data[391] = (byte) i;
            if (sha1_32(data) == 1373306164) {
                break;
            }
        }
        // Index 392 tries -111 through -105, seven candidates.
        for (int i = -111; i < -104; i++) {
            data[392] = (byte) i;
            if (sha1_32(data) == -1973182415) {
                break;
            }
        }
        // Index 393 tries 118 through 126; the bound is 127, so the largest byte value is not
        // among the candidates.
        for (int i = 118; i < 127; i++) {
            data[393] = (byte) i;
            if (sha1_32(data) == 1960017824) {
                break;
            }
        }
        for (int i = -43; i < -29; i++) {
            data[394] = (byte) i;
            if (sha1_32(data) == 1438923076) {
                break;
            }
        }
        for (int i = -50; i < -42; i++) {
            data[395] = (byte) i;
            if (sha1_32(data) == -1249096067) {
                break;
            }
        }
        // Index 396 tries -25 through -14, 12 candidates.
        for (int i = -25; i < -13; i++) {
            data[396] = (byte) i;
            if (sha1_32(data) == -595203117) {
                break;
            }
        }
        for (int i = 96; i < 120; i++) {
            data[397] = (byte) i;
            if (sha1_32(data) == -1126060720) {
                break;
            }
        }
        for (int i = -16; i < -5; i++) {
            data[398] = (byte) i;
            if (sha1_32(data) == -1846496847) {
                break;
            }
        }
        // Index 399 tries 101 through 124, 24 candidates.
        for (int i = 101; i < 125; i++) {
            data[399] = (byte) i;
            if (sha1_32(data) == -721889137) {
                break;
            }
        }
        for (int i = -89; i < -76; i++) {
            data[400] = (byte) i;
            if (sha1_32(data) == -1980635687) {
                break;
            }
        }
        // Index 401 tries six values, 65 to 70.
        for (int i = 65; i < 71; i++) {
            data[401] = (byte) i;
            if (sha1_32(data) == -89343789) {
                break;
            }
        }
        for (int i = -33; i < -25; i++) {
            data[402] = (byte) i;
            if (sha1_32(data) == 991957250) {
                break;
            }
        }
        for (int i = -123; i < -100; i++) {
            data[403] = (byte) i;
            if (sha1_32(data) == 863433591) {
                break;
            }
        }
        // Index 404 tries 12 through 24, 13 candidates.
        for (int i = 12; i < 25; i++) {
            data[404] = (byte) i;
            if (sha1_32(data) == -1458695807) {
                break;
            }
        }
        for (int i = 23; i < 31; i++) {
            data[405] = (byte) i;
            if (sha1_32(data) == 1473627151) {
                break;
            }
        }
        // Index 406 tries -85 through -59, 27 candidates.
        for (int i = -85; i < -58; i++) {
            data[406] = (byte) i;
            if (sha1_32(data) == 1274152544) {
                break;
            }
        }
        for (int i = 60; i < 70; i++) {
            data[407] = (byte) i;
            if (sha1_32(data) == -1029776701) {
                break;
            }
        }
        for (int i = 68; i < 74; i++) {
            data[408] = (byte) i;
            if (sha1_32(data) == 644452505) {
                break;
            }
        }
        // Index 409 tries -55 through -37, 19 candidates.
        for (int i = -55; i < -36; i++) {
            data[409] = (byte) i;
            if (sha1_32(data) == 571679773) {
                break;
            }
        }
        for (int i = -79; i < -67; i++) {
            data[410] = (byte) i;
            if (sha1_32(data) == -1717145128) {
                break;
            }
        }
        for (int i = 53; i < 67; i++) {
            data[411] = (byte) i;
            if (sha1_32(data) == -439508257) {
                break;
            }
        }
        // Index 412 tries -56 through -42, 15 candidates.
        for (int i = -56; i < -41; i++) {
            data[412] = (byte) i;
            if (sha1_32(data) == -1988645510) {
                break;
            }
        }
        for (int i = 71; i < 85; i++) {
            data[413] = (byte) i;
            if (sha1_32(data) == -387699892) {
                break;
            }
        }
        // Index 414 tries 35 through 61, 27 candidates.
        for (int i = 35; i < 62; i++) {
            data[414] = (byte) i;
            if (sha1_32(data) == 1189933149) {
                break;
            }
        }
        for (int i = -89; i < -78; i++) {
            data[415] = (byte) i;
            if (sha1_32(data) == 874601227) {
                break;
            }
        }
        for (int i = 102; i < 109; i++) {
            data[416] = (byte) i;
            if (sha1_32(data) == -960709151) {
                break;
            }
        }
        // Index 417 tries six values, 11 to 16.
        for (int i = 11; i < 17; i++) {
            data[417] = (byte) i;
            if (sha1_32(data) == 256972444) {
                break;
            }
        }
        // Index 418 tries five values, -22 to -18.
        for (int i = -22; i < -17; i++) {
            data[418] = (byte) i;
            if (sha1_32(data) == 331733644) {
                break;
            }
        }
        for (int i = 62; i < 75; i++) {
            data[419] = (byte) i;
            if (sha1_32(data) == 923576175) {
                break;
            }
        }
        for (int i = -87; i < -71; i++) {
            data[420] = (byte) i;
            if (sha1_32(data) == 817919172) {
                break;
            }
        }
        // Index 421 tries -92 through -75, 18 candidates.
        for (int i = -92; i < -74; i++) {
            data[421] = (byte) i;
            if (sha1_32(data) == 2135265881) {
                break;
            }
        }
        for (int i = 73; i < 92; i++) {
            data[422] = (byte) i;
            if (sha1_32(data) == -1703742187) {
                break;
            }
        }
        for (int i = 47; i < 58; i++) {
            data[423] = (byte) i;
            if (sha1_32(data) == -1832398349) {
                break;
            }
        }
        // Index 424 tries -125 through -101, 25 candidates.
        for (int i = -125; i < -100; i++) {
            data[424] = (byte) i;
            if (sha1_32(data) == -41083009) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            data[425] = (byte) i;
            if (sha1_32(data) == -1387631463) {
                break;
            }
        }
        // Index 426 tries three values, -26, -25 and -24.
        for (int i = -26; i < -23; i++) {
            data[426] = (byte) i;
            if (sha1_32(data) == -387272731) {
                break;
            }
        }
        for (int i = 58; i < 70; i++) {
            data[427] = (byte) i;
            if (sha1_32(data) == 1130858229) {
                break;
            }
        }
        for (int i = -18; i < -11; i++) {
            data[428] = (byte) i;
            if (sha1_32(data) == -1437219595) {
                break;
            }
        }
        // Index 429 tries five values, -57 to -53.
        for (int i = -57; i < -52; i++) {
            data[429] = (byte) i;
            if (sha1_32(data) == -2092989101) {
                break;
            }
        }
        for (int i = 55; i < 68; i++) {
            data[430] = (byte) i;
            if (sha1_32(data) == 590497128) {
                break;
            }
        }
        for (int i = 103; i < 112; i++) {
            data[431] = (byte) i;
            if (sha1_32(data) == -37654526) {
                break;
            }
        }
        // Index 432 tries five values, -52 to -48.
        for (int i = -52; i < -47; i++) {
            data[432] = (byte) i;
            if (sha1_32(data) == 1436622316) {
                break;
            }
        }
        for (int i = 70; i < 92; i++) {
            data[433] = (byte) i;
            if (sha1_32(data) == 875698435) {
                break;
            }
        }
        for (int i = 51; i < 59; i++) {
            data[434] = (byte) i;
            if (sha1_32(data) == 1430084126) {
                break;
            }
        }
        // Index 435 tries -76 through -53, 24 candidates.
        for (int i = -76; i < -52; i++) {
            data[435] = (byte) i;
            if (sha1_32(data) == -852894010) {
                break;
            }
        }
        for (int i = -122; i < -111; i++) {
            data[436] = (byte) i;
            if (sha1_32(data) == -1297027569) {
                break;
            }
        }
        for (int i = 102; i < 126; i++) {
            data[437] = (byte) i;
            if (sha1_32(data) == -1431060027) {
                break;
            }
        }
        // Index 438 tries -5 through 8, 14 candidates crossing zero.
        for (int i = -5; i < 9; i++) {
            data[438] = (byte) i;
            if (sha1_32(data) == 1424415637) {
                break;
            }
        }
        for (int i = 40; i < 65; i++) {
            data[439] = (byte) i;
            if (sha1_32(data) == -899895657) {
                break;
            }
        }
        for (int i = 49; i < 73; i++) {
            data[440] = (byte) i;
            if (sha1_32(data) == 590783733) {
                break;
            }
        }
        // Index 441 tries -81 through -68, 14 candidates.
        for (int i = -81; i < -67; i++) {
            data[441] = (byte) i;
            if (sha1_32(data) == -487539497) {
                break;
            }
        }
        for (int i = -104; i < -89; i++) {
            data[442] = (byte) i;
            if (sha1_32(data) == 1424217526) {
                break;
            }
        }
        for (int i = -74; i < -59; i++) {
            data[443] = (byte) i;
            if (sha1_32(data) == -1545982168) {
                break;
            }
        }
        for (int i = -68; i < -53; i++) {
            data[444] = (byte) i;
            if (sha1_32(data) == 2075954942) {
                break;
            }
        }
        // Index 445 tries 47 through 70, 24 candidates.
        for (int i = 47; i < 71; i++) {
            data[445] = (byte) i;
            if (sha1_32(data) == 944163905) {
                break;
            }
        }
        for (int i = -68; i < -56; i++) {
            data[446] = (byte) i;
            if (sha1_32(data) == -1054665200) {
                break;
            }
        }
        // Index 447 tries -128 through -120, 9 candidates.
        for (int i = -128; i < -119; i++) {
            data[447] = (byte) i;
            if (sha1_32(data) == 1340907924) {
                break;
            }
        }
        for (int i = -24; i < -11; i++) {
            data[448] = (byte) i;
            if (sha1_32(data) == -536800177) {
                break;
            }
        }
        for (int i = 101; i < 120; i++) {
            data[449] = (byte) i;
            if (sha1_32(data) == 817573803) {
                break;
            }
        }
        // Index 450 tries -95 through -77, 19 candidates; bytes 0 to 449 are fixed at this point
        // and 451 onward are zero.
        for (int i = -95; i < -76; i++) {
            data[450] = (byte) i;
            if (sha1_32(data) == 1044542637) {
                break;
            }
        }
        for (int i = -17; i < -4; i++) {
            data[451] = (byte) i;
            if (sha1_32(data) == 949702627) {
                break;
            }
        }
        for (int i = -66; i < -56; i++) {
            data[452] = (byte) i;
            if (sha1_32(data) == -1125840301) {
                break;
            }
        }
        // Index 453 has two candidates, 96 and 97.
        for (int i = 96; i < 98; i++) {
            data[453] = (byte) i;
            if (sha1_32(data) == 297511892) {
                break;
            }
        }
        for (int i = 105; i < 121; i++) {
            data[454] = (byte) i;
            if (sha1_32(data) == 18500475) {
                break;
            }
        }
        for (int i = 109; i < 123; i++) {
            data[455] = (byte) i;
            if (sha1_32(data) == -953338938) {
                break;
            }
        }
        for (int i = -36; i < -12; i++) {
            data[456] = (byte) i;
            if (sha1_32(data) == 399386372) {
                break;
            }
        }
        // Index 457 tries 84 through 111, 28 candidates.
        for (int i = 84; i < 112; i++) {
            data[457] = (byte) i;
            if (sha1_32(data) == 1826506267) {
                break;
            }
        }
        for (int i = -38; i < -21; i++) {
            data[458] = (byte) i;
            if (sha1_32(data) == -972655316) {
                break;
            }
        }
        for (int i = 116; i < 126; i++) {
            data[459] = (byte) i;
            if (sha1_32(data) == 309565224) {
                break;
            }
        }
        // Index 460 tries -35 through -20, 16 candidates.
        for (int i = -35; i < -19; i++) {
            data[460] = (byte) i;
            if (sha1_32(data) == 2021057181) {
                break;
            }
        }
        for (int i = 102; i < 113; i++) {
            data[461] = (byte) i;
            if (sha1_32(data) == 1382552101) {
                break;
            }
        }
        // Index 462 tries -4 through 15, 20 candidates.
        for (int i = -4; i < 16; i++) {
            data[462] = (byte) i;
            if (sha1_32(data) == 404575898) {
                break;
            }
        }
        for (int i = -128; i < -109; i++) {
            data[463] = (byte) i;
            if (sha1_32(data) == -602693111) {
                break;
            }
        }
        // Index 464 tries six values, 22 to 27.
        for (int i = 22; i < 28; i++) {
            data[464] = (byte) i;
            if (sha1_32(data) == 784066290) {
                break;
            }
        }
        for (int i = 64; i < 78; i++) {
            data[465] = (byte) i;
            if (sha1_32(data) == 1596824301) {
                break;
            }
        }
        for (int i = 102; i < 125; i++) {
            data[466] = (byte) i;
            if (sha1_32(data) == -1305837572) {
                break;
            }
        }
        // Index 467 tries -101 through -74, 28 candidates.
        for (int i = -101; i < -73; i++) {
            data[467] = (byte) i;
            if (sha1_32(data) == 1079585070) {
                break;
            }
        }
        for (int i = -117; i < -102; i++) {
            data[468] = (byte) i;
            if (sha1_32(data) == 1805351196) {
                break;
            }
        }
        for (int i = 107; i < 116; i++) {
            data[469] = (byte) i;
            if (sha1_32(data) == -815565413) {
                break;
            }
        }
        // Index 470 tries -26 through -18, 9 candidates.
        for (int i = -26; i < -17; i++) {
            data[470] = (byte) i;
            if (sha1_32(data) == -803765471) {
                break;
            }
        }
        for (int i = -115; i < -104; i++) {
            data[471] = (byte) i;
            if (sha1_32(data) == 157230222) {
                break;
            }
        }
        for (int i = -73; i < -57; i++) {
            data[472] = (byte) i;
            if (sha1_32(data) == -178596366) {
                break;
            }
        }
        // Index 473 tries -108 through -83, 26 candidates.
        for (int i = -108; i < -82; i++) {
            data[473] = (byte) i;
            if (sha1_32(data) == -1557048615) {
                break;
            }
        }
        for (int i = -126; i < -110; i++) {
            data[474] = (byte) i;
            if (sha1_32(data) == 130346145) {
                break;
            }
        }
        for (int i = 76; i < 99; i++) {
            data[475] = (byte) i;
            if (sha1_32(data) == 286851736) {
                break;
            }
        }
        for (int i = 39; i < 52; i++) {
            data[476] = (byte) i;
            if (sha1_32(data) == 1025324642) {
                break;
            }
        }
        // Index 477 tries 114 through 127, 14 candidates.
        for (int i = 114; i < 128; i++) {
            data[477] = (byte) i;
            if (sha1_32(data) == 1542524178) {
                break;
            }
        }
        for (int i = -22; i < -5; i++) {
            data[478] = (byte) i;
            if (sha1_32(data) == 1936091627) {
                break;
            }
        }
        for (int i = -90; i < -70; i++) {
            data[479] = (byte) i;
            if (sha1_32(data) == 781575144) {
                break;
            }
        }
        // Index 480 tries five values, -15 to -11.
        for (int i = -15; i < -10; i++) {
            data[480] = (byte) i;
            if (sha1_32(data) == 1793405326) {
                break;
            }
        }
        // Index 481's range holds a single value, 92, so the byte is 92 after this loop whether or
        // not the check passes.
        for (int i = 92; i < 93; i++) {
            data[481] = (byte) i;
            // With only one candidate, this comparison does not change what is stored; it only
            // decides whether the loop ends by break or by its bound.
            if (sha1_32(data) == -1289809963) {
                break;
            }
        }
        // Index 482 tries six values, 20 to 25.
        for (int i = 20; i < 26; i++) {
            data[482] = (byte) i;
            if (sha1_32(data) == 1432916400) {
                break;
            }
        }
        for (int i = -110; i < -94; i++) {
            data[483] = (byte) i;
            if (sha1_32(data) == -1113547114) {
                break;
            }
        }
        for (int i = -10; i < 2; i++) {
            data[484] = (byte) i;
            if (sha1_32(data) == -1820699479) {
                break;
            }
        }
        // Index 485 tries six values, 122 to 127.
        for (int i = 122; i < 128; i++) {
            data[485] = (byte) i;
            if (sha1_32(data) == -385424366) {
                break;
            }
        }
        for (int i = -35; i < -19; i++) {
            data[486] = (byte) i;
            if (sha1_32(data) == 2081285523) {
                break;
            }
        }
        for (int i = 42; i < 69; i++) {
            data[487] = (byte) i;
            if (sha1_32(data) == 1278518483) {
                break;
            }
        }
        // Index 488 tries -13 through 15, 29 candidates.
        for (int i = -13; i < 16; i++) {
            data[488] = (byte) i;
            if (sha1_32(data) == 680281883) {
                break;
            }
        }
        for (int i = 105; i < 119; i++) {
            data[489] = (byte) i;
            if (sha1_32(data) == 1583110561) {
                break;
            }
        }
        for (int i = -37; i < -20; i++) {
            data[490] = (byte) i;
            if (sha1_32(data) == -1677794353) {
                break;
            }
        }
        // Index 491 tries 103 through 119, 17 candidates.
        for (int i = 103; i < 120; i++) {
            data[491] = (byte) i;
            if (sha1_32(data) == 399332319) {
                break;
            }
        }
        for (int i = -108; i < -88; i++) {
            data[492] = (byte) i;
            if (sha1_32(data) == -965185531) {
                break;
            }
        }
        // Index 493 tries 24 through 49, 26 candidates.
        for (int i = 24; i < 50; i++) {
            data[493] = (byte) i;
            if (sha1_32(data) == 1735733987) {
                break;
            }
        }
        for (int i = -89; i < -67; i++) {
            data[494] = (byte) i;
            if (sha1_32(data) == 246649772) {
                break;
            }
        }
        for (int i = 74; i < 86; i++) {
            data[495] = (byte) i;
            if (sha1_32(data) == -679689216) {
                break;
            }
        }
        // Index 496 tries 38 through 53, 16 candidates.
        for (int i = 38; i < 54; i++) {
            data[496] = (byte) i;
            if (sha1_32(data) == 690499720) {
                break;
            }
        }
        for (int i = -78; i < -60; i++) {
            data[497] = (byte) i;
            if (sha1_32(data) == 1214376432) {
                break;
            }
        }
        // Index 498 tries 36 through 63, 28 candidates.
        for (int i = 36; i < 64; i++) {
            data[498] = (byte) i;
            if (sha1_32(data) == -1252434732) {
                break;
            }
        }
        for (int i = -58; i < -45; i++) {
            data[499] = (byte) i;
            if (sha1_32(data) == -49068852) {
                break;
            }
        }
        for (int i = -128; i < -113; i++) {
            data[500] = (byte) i;
            if (sha1_32(data) == 692215646) {
                break;
            }
        }
        // Index 501 tries -1 through 9, 11 candidates; the second, 0, repeats the hash of the
        // array before this loop.
        for (int i = -1; i < 10; i++) {
            data[501] = (byte) i;
            if (sha1_32(data) == 1057665790) {
                break;
            }
        }
        // Index 502 tries -11 through 2, 14 candidates.
        for (int i = -11; i < 3; i++) {
            data[502] = (byte) i;
            if (sha1_32(data) == -671261897) {
                break;
            }
        }
        for (int i = 113; i < 124; i++) {
            data[503] = (byte) i;
            if (sha1_32(data) == 439106243) {
                break;
            }
        }
        for (int i = 71; i < 86; i++) {
            data[504] = (byte) i;
            if (sha1_32(data) == -1811503286) {
                break;
            }
        }
        // Index 505 tries 33 through 57, 25 candidates.
        for (int i = 33; i < 58; i++) {
            data[505] = (byte) i;
            if (sha1_32(data) == 975060069) {
                break;
            }
        }
        // Index 506 tries three values, 95, 96 and 97.
        for (int i = 95; i < 98; i++) {
            data[506] = (byte) i;
            if (sha1_32(data) == -1601512538) {
                break;
            }
        }
        for (int i = 28; i < 49; i++) {
            data[507] = (byte) i;
            if (sha1_32(data) == 830010908) {
                break;
            }
        }
        for (int i = -101; i < -74; i++) {
            data[508] = (byte) i;
            if (sha1_32(data) == 906910156) {
                break;
            }
        }
        // Index 509 tries 24 through 40, 17 candidates.
        for (int i = 24; i < 41; i++) {
            data[509] = (byte) i;
            if (sha1_32(data) == 2011156950) {
                break;
            }
        }
        for (int i = -15; i < -4; i++) {
            data[510] = (byte) i;
            if (sha1_32(data) == -484238927) {
                break;
            }
        }
        for (int i = -89; i < -72; i++) {
            data[511] = (byte) i;
            if (sha1_32(data) == -409300153) {
                break;
            }
        }
        // Index 512 tries -62 through -38, 25 candidates.
        for (int i = -62; i < -37; i++) {
            data[512] = (byte) i;
            if (sha1_32(data) == 140117063) {
                break;
            }
        }
        for (int i = -74; i < -52; i++) {
            data[513] = (byte) i;
            if (sha1_32(data) == -40210481) {
                break;
            }
        }
        for (int i = -117; i < -101; i++) {
            data[514] = (byte) i;
            if (sha1_32(data) == 1069226306) {
                break;
            }
        }
        // Index 515 tries -118 through -95, 24 candidates.
        for (int i = -118; i < -94; i++) {
            data[515] = (byte) i;
            if (sha1_32(data) == 851778848) {
                break;
            }
        }
        for (int i = 77; i < 88; i++) {
            data[516] = (byte) i;
            if (sha1_32(data) == 1873171659) {
                break;
            }
        }
        for (int i = 69; i < 84; i++) {
            data[517] = (byte) i;
            if (sha1_32(data) == -761437099) {
                break;
            }
        }
        // Index 518 tries -73 through -49, 25 candidates.
        for (int i = -73; i < -48; i++) {
            data[518] = (byte) i;
            if (sha1_32(data) == -1742635636) {
                break;
            }
        }
        for (int i = -63; i < -49; i++) {
            data[519] = (byte) i;
            if (sha1_32(data) == -1464132608) {
                break;
            }
        }
        // Index 520 tries -128 through -117, 12 candidates.
        for (int i = -128; i < -116; i++) {
            data[520] = (byte) i;
            if (sha1_32(data) == 1518303881) {
                break;
            }
        }
        for (int i = 75; i < 94; i++) {
            data[521] = (byte) i;
            if (sha1_32(data) == -132535139) {
                break;
            }
        }
        for (int i = -101; i < -88; i++) {
            data[522] = (byte) i;
            if (sha1_32(data) == -612717904) {
                break;
            }
        }
        for (int i = 30; i < 39; i++) {
            data[523] = (byte) i;
            if (sha1_32(data) == 2099011621) {
                break;
            }
        }
        // Index 524 tries -29 through -2, 28 candidates.
        for (int i = -29; i < -1; i++) {
            data[524] = (byte) i;
            if (sha1_32(data) == 185408587) {
                break;
            }
        }
        for (int i = 39; i < 56; i++) {
            data[525] = (byte) i;
            if (sha1_32(data) == 284012196) {
                break;
            }
        }
        for (int i = 44; i < 58; i++) {
            data[526] = (byte) i;
            if (sha1_32(data) == 1100987000) {
                break;
            }
        }
        // Index 527 tries 21 through 46, 26 candidates.
        for (int i = 21; i < 47; i++) {
            data[527] = (byte) i;
            if (sha1_32(data) == 1951297260) {
                break;
            }
        }
        // Index 528 tries 84 through 108, 25 candidates.
        for (int i = 84; i < 109; i++) {
            data[528] = (byte) i;
            if (sha1_32(data) == 1830922091) {
                break;
            }
        }
        for (int i = 29; i < 43; i++) {
            data[529] = (byte) i;
            if (sha1_32(data) == -1016583516) {
                break;
            }
        }
        for (int i = 24; i < 48; i++) {
            data[530] = (byte) i;
            if (sha1_32(data) == -1354387216) {
                break;
            }
        }
        // Index 531 tries -18 through -8, 11 candidates.
        for (int i = -18; i < -7; i++) {
            data[531] = (byte) i;
            if (sha1_32(data) == 1666441182) {
                break;
            }
        }
        for (int i = -111; i < -101; i++) {
            data[532] = (byte) i;
            if (sha1_32(data) == 1995621145) {
                break;
            }
        }
        for (int i = -47; i < -36; i++) {
            data[533] = (byte) i;
            if (sha1_32(data) == -1160666629) {
                break;
            }
        }
        for (int i = 53; i < 70; i++) {
            data[534] = (byte) i;
            if (sha1_32(data) == 227262311) {
                break;
            }
        }
        // Index 535 tries 103 through 127, 25 candidates.
        for (int i = 103; i < 128; i++) {
            data[535] = (byte) i;
            if (sha1_32(data) == -1005321189) {
                break;
            }
        }
        // Index 536 tries -19 through 3, 23 candidates.
        for (int i = -19; i < 4; i++) {
            data[536] = (byte) i;
            if (sha1_32(data) == -650981523) {
                break;
            }
        }
        for (int i = -12; i < -2; i++) {
            data[537] = (byte) i;
            if (sha1_32(data) == 441903865) {
                break;
            }
        }
        for (int i = 95; i < 111; i++) {
            data[538] = (byte) i;
            if (sha1_32(data) == -1588672192) {
                break;
            }
        }
        for (int i = -15; i < 16; i++) {
            data[539] = (byte) i;
            if (sha1_32(data) == -1588672192) {
                break;
            }
        }
        for (int i = -37; i < -30; i++) {
            data[540] = (byte) i;
            if (sha1_32(data) == 925797516) {
                break;
            }
        }
        // Index 541 tries -94 through -77, 18 candidates; its check includes indexes 538 to 540 as
        // the loops above left them.
        for (int i = -94; i < -76; i++) {
            data[541] = (byte) i;
            if (sha1_32(data) == 402679096) {
                break;
            }
        }
        for (int i = 110; i < 117; i++) {
            data[542] = (byte) i;
            if (sha1_32(data) == 1673982484) {
                break;
            }
        }
        for (int i = -99; i < -83; i++) {
            data[543] = (byte) i;
            if (sha1_32(data) == -1115438847) {
                break;
            }
        }
        // Index 544 tries 58 through 80, 23 candidates.
        for (int i = 58; i < 81; i++) {
            data[544] = (byte) i;
            if (sha1_32(data) == 11107106) {
                break;
            }
        }
        for (int i = -113; i < -105; i++) {
            data[545] = (byte) i;
            if (sha1_32(data) == -865394870) {
                break;
            }
        }
        // Index 546 tries 117 through 127, 11 candidates.
        for (int i = 117; i < 128; i++) {
            data[546] = (byte) i;
            if (sha1_32(data) == 1774421066) {
                break;
            }
        }
        for (int i = -65; i < -58; i++) {
            data[547] = (byte) i;
            if (sha1_32(data) == -1810021948) {
                break;
            }
        }
        // Index 548 tries 119 through 127, 9 candidates.
        for (int i = 119; i < 128; i++) {
            data[548] = (byte) i;
            if (sha1_32(data) == 1224182797) {
                break;
            }
        }
        for (int i = 62; i < 85; i++) {
            data[549] = (byte) i;
            if (sha1_32(data) == 450074328) {
                break;
            }
        }
        for (int i = -6; i < 10; i++) {
            data[550] = (byte) i;
            if (sha1_32(data) == 1306906293) {
                break;
            }
        }
        // Index 551 tries -2 through 22, 25 candidates.
        for (int i = -2; i < 23; i++) {
            data[551] = (byte) i;
            if (sha1_32(data) == -298911211) {
                break;
            }
        }
        for (int i = -121; i < -96; i++) {
            data[552] = (byte) i;
            if (sha1_32(data) == 2033882439) {
                break;
            }
        }
        // Index 553 tries 4 through 24, 21 candidates.
        for (int i = 4; i < 25; i++) {
            data[553] = (byte) i;
            if (sha1_32(data) == 1914354624) {
                break;
            }
        }
        for (int i = 96; i < 111; i++) {
            data[554] = (byte) i;
            if (sha1_32(data) == 2082054879) {
                break;
            }
        }
        for (int i = -119; i < -112; i++) {
            data[555] = (byte) i;
            if (sha1_32(data) == -581307539) {
                break;
            }
        }
        for (int i = -4; i < 13; i++) {
            data[556] = (byte) i;
            if (sha1_32(data) == -581307539) {
                break;
            }
        }
        for (int i = 81; i < 100; i++) {
            data[557] = (byte) i;
            if (sha1_32(data) == -148474756) {
                break;
            }
        }
        for (int i = -24; i < -6; i++) {
            data[558] = (byte) i;
            if (sha1_32(data) == -1663235163) {
                break;
            }
        }
        // Index 559 tries 58 through 82, 25 candidates.
        for (int i = 58; i < 83; i++) {
            data[559] = (byte) i;
            if (sha1_32(data) == 363629408) {
                break;
            }
        }
        // Index 560 tries five values, 40 to 44.
        for (int i = 40; i < 45; i++) {
            data[560] = (byte) i;
            if (sha1_32(data) == -1456996900) {
                break;
            }
        }
        for (int i = -90; i < -66; i++) {
            data[561] = (byte) i;
            if (sha1_32(data) == 879768348) {
                break;
            }
        }
        for (int i = 16; i < 37; i++) {
            data[562] = (byte) i;
            if (sha1_32(data) == -1234386659) {
                break;
            }
        }
        // Index 563 tries three values, -103, -102 and -101.
        for (int i = -103; i < -100; i++) {
            data[563] = (byte) i;
            if (sha1_32(data) == 2033076482) {
                break;
            }
        }
        for (int i = -56; i < -31; i++) {
            data[564] = (byte) i;
            if (sha1_32(data) == -2116275425) {
                break;
            }
        }
        // Index 565 tries -128 through -114, 15 candidates.
        for (int i = -128; i < -113; i++) {
            data[565] = (byte) i;
            if (sha1_32(data) == -873822493) {
                break;
            }
        }
        for (int i = -62; i < -51; i++) {
            data[566] = (byte) i;
            if (sha1_32(data) == -331020418) {
                break;
            }
        }
        for (int i = -43; i < -25; i++) {
            data[567] = (byte) i;
            if (sha1_32(data) == -974040576) {
                break;
            }
        }
        for (int i = -102; i < -82; i++) {
            data[568] = (byte) i;
            if (sha1_32(data) == 2015696798) {
                break;
            }
        }
        // Index 569 tries 88 through 110, 23 candidates.
        for (int i = 88; i < 111; i++) {
            data[569] = (byte) i;
            if (sha1_32(data) == -481198736) {
                break;
            }
        }
        for (int i = 16; i < 23; i++) {
            data[570] = (byte) i;
            if (sha1_32(data) == -947330124) {
                break;
            }
        }
        // Index 571 tries 38 through 63, 26 candidates.
        for (int i = 38; i < 64; i++) {
            data[571] = (byte) i;
            if (sha1_32(data) == -1402719434) {
                break;
            }
        }
        for (int i = -120; i < -100; i++) {
            data[572] = (byte) i;
            if (sha1_32(data) == 157483047) {
                break;
            }
        }
        // Index 573 tries six values, 103 to 108.
        for (int i = 103; i < 109; i++) {
            data[573] = (byte) i;
            if (sha1_32(data) == -218728983) {
                break;
            }
        }
        for (int i = 14; i < 28; i++) {
            data[574] = (byte) i;
            if (sha1_32(data) == 193376817) {
                break;
            }
        }
        for (int i = 44; i < 59; i++) {
            data[575] = (byte) i;
            if (sha1_32(data) == 2063962805) {
                break;
            }
        }
        // Index 576 tries -77 through -53, 25 candidates.
        for (int i = -77; i < -52; i++) {
            data[576] = (byte) i;
            if (sha1_32(data) == -1995834936) {
                break;
            }
        }
        for (int i = 104; i < 122; i++) {
            data[577] = (byte) i;
            if (sha1_32(data) == 1109377115) {
                break;
            }
        }
        for (int i = -80; i < -64; i++) {
            data[578] = (byte) i;
            if (sha1_32(data) == -2144284556) {
                break;
            }
        }
        for (int i = -58; i < -31; i++) {
            data[579] = (byte) i;
            if (sha1_32(data) == 1057949616) {
                break;
            }
        }
        // Index 580 tries 62 through 89, 28 candidates.
        for (int i = 62; i < 90; i++) {
            data[580] = (byte) i;
            if (sha1_32(data) == -1785583554) {
                break;
            }
        }
        // Index 581 tries 78 through 105, 28 candidates.
        for (int i = 78; i < 106; i++) {
            data[581] = (byte) i;
            if (sha1_32(data) == -1630248267) {
                break;
            }
        }
        for (int i = 7; i < 29; i++) {
            data[582] = (byte) i;
            if (sha1_32(data) == 809856279) {
                break;
            }
        }
        // Index 583 tries -117 through -109, 9 candidates.
        for (int i = -117; i < -108; i++) {
            data[583] = (byte) i;
            if (sha1_32(data) == 487615019) {
                break;
            }
        }
        for (int i = 78; i < 96; i++) {
            data[584] = (byte) i;
            if (sha1_32(data) == 106222936) {
                break;
            }
        }
        for (int i = -128; i < -119; i++) {
            data[585] = (byte) i;
            if (sha1_32(data) == 2012159134) {
                break;
            }
        }
        // Index 586 tries 23 through 42, 20 candidates.
        for (int i = 23; i < 43; i++) {
            data[586] = (byte) i;
            if (sha1_32(data) == 797980868) {
                break;
            }
        }
        for (int i = 67; i < 75; i++) {
            data[587] = (byte) i;
            if (sha1_32(data) == 102974000) {
                break;
            }
        }
        for (int i = 26; i < 44; i++) {
            data[588] = (byte) i;
            if (sha1_32(data) == -1970269433) {
                break;
            }
        }
        // Index 589 tries four values, 36 to 39.
        for (int i = 36; i < 40; i++) {
            data[589] = (byte) i;
            if (sha1_32(data) == 838977157) {
                break;
            }
        }
        for (int i = 56; i < 68; i++) {
            data[590] = (byte) i;
            if (sha1_32(data) == 1419610216) {
                break;
            }
        }
        for (int i = 38; i < 52; i++) {
            data[591] = (byte) i;
            if (sha1_32(data) == -1006316045) {
                break;
            }
        }
        // Index 592 tries 111 through 122, 12 candidates.
        for (int i = 111; i < 123; i++) {
            data[592] = (byte) i;
            if (sha1_32(data) == 1692534660) {
                break;
            }
        }
        for (int i = 103; i < 122; i++) {
            data[593] = (byte) i;
            if (sha1_32(data) == 577994778) {
                break;
            }
        }
        for (int i = 75; i < 84; i++) {
            data[594] = (byte) i;
            if (sha1_32(data) == 357630674) {
                break;
            }
        }
        // Index 595 tries 102 through 112, 11 candidates.
        for (int i = 102; i < 113; i++) {
            data[595] = (byte) i;
            if (sha1_32(data) == 882719069) {
                break;
            }
        }
        for (int i = -90; i < -69; i++) {
            data[596] = (byte) i;
            if (sha1_32(data) == -645374063) {
                break;
            }
        }
        for (int i = -48; i < -32; i++) {
            data[597] = (byte) i;
            if (sha1_32(data) == 1269855196) {
                break;
            }
        }
        // Index 598 tries 94 through 118, 25 candidates.
        for (int i = 94; i < 119; i++) {
            data[598] = (byte) i;
            if (sha1_32(data) == 1468509274) {
                break;
            }
        }
        for (int i = -103; i < -85; i++) {
            data[599] = (byte) i;
            if (sha1_32(data) == 555164508) {
                break;
            }
        }
        for (int i = 85; i < 95; i++) {
            data[600] = (byte) i;
            if (sha1_32(data) == 2138389100) {
                break;
            }
        }
        // Index 601 tries 101 through 122, 22 candidates; 601 bytes are fixed and 567 zeros follow
        // this one.
        for (int i = 101; i < 123; i++) {
            data[601] = (byte) i;
            if (sha1_32(data) == -1010125593) {
                break;
            }
        }
        for (int i = -47; i < -32; i++) {
            data[602] = (byte) i;
            if (sha1_32(data) == -1162071762) {
                break;
            }
        }
        for (int i = 91; i < 108; i++) {
            data[603] = (byte) i;
            if (sha1_32(data) == 323120190) {
                break;
            }
        }
        // Index 604 tries 53 through 79, 27 candidates.
        for (int i = 53; i < 80; i++) {
            data[604] = (byte) i;
            if (sha1_32(data) == -1544992340) {
                break;
            }
        }
        for (int i = -96; i < -72; i++) {
            data[605] = (byte) i;
            if (sha1_32(data) == 1472013930) {
                break;
            }
        }
        for (int i = -64; i < -42; i++) {
            data[606] = (byte) i;
            if (sha1_32(data) == 1915725117) {
                break;
            }
        }
        // Index 607 tries 100 through 116, 17 candidates.
        for (int i = 100; i < 117; i++) {
            data[607] = (byte) i;
            if (sha1_32(data) == 1778686509) {
                break;
            }
        }
        for (int i = -80; i < -67; i++) {
            data[608] = (byte) i;
            if (sha1_32(data) == -1497643247) {
                break;
            }
        }
        for (int i = 64; i < 74; i++) {
            data[609] = (byte) i;
            if (sha1_32(data) == -1061955311) {
                break;
            }
        }
        // Index 610 tries 76 through 90, 15 candidates.
        for (int i = 76; i < 91; i++) {
            data[610] = (byte) i;
            if (sha1_32(data) == -1437132517) {
                break;
            }
        }
        for (int i = -21; i < -3; i++) {
            data[611] = (byte) i;
            if (sha1_32(data) == 1114293207) {
                break;
            }
        }
        for (int i = -37; i < -22; i++) {
            data[612] = (byte) i;
            if (sha1_32(data) == 2054372331) {
                break;
            }
        }
        // Index 613 tries 10 through 27, 18 candidates.
        for (int i = 10; i < 28; i++) {
            data[613] = (byte) i;
            if (sha1_32(data) == -1288176680) {
                break;
            }
        }
        for (int i = -47; i < -28; i++) {
            data[614] = (byte) i;
            if (sha1_32(data) == -119829551) {
                break;
            }
        }
        for (int i = 104; i < 125; i++) {
            data[615] = (byte) i;
            if (sha1_32(data) == -508348398) {
                break;
            }
        }
        // Index 616 tries -81 through -74, 8 candidates.
        for (int i = -81; i < -73; i++) {
            data[616] = (byte) i;
            if (sha1_32(data) == -2124173618) {
                break;
            }
        }
        // Index 617's range is the single value 127, so after this loop the byte is 127 (0x7F)
        // whatever the check returns.
        for (int i = 127; i < 128; i++) {
            data[617] = (byte) i;
            if (sha1_32(data) == 894683803) {
                break;
            }
        }
        // Index 618 tries three values, 62, 63 and 64.
        for (int i = 62; i < 65; i++) {
            data[618] = (byte) i;
            if (sha1_32(data) == 337176654) {
                break;
            }
        }
        // Index 619 tries -128 through -106, 23 candidates.
        for (int i = -128; i < -105; i++) {
            data[619] = (byte) i;
            if (sha1_32(data) == 1957847317) {
                break;
            }
        }
        for (int i = 118; i < 128; i++) {
            data[620] = (byte) i;
            if (sha1_32(data) == 832919543) {
                break;
            }
        }
        for (int i = 61; i < 80; i++) {
            data[621] = (byte) i;
            if (sha1_32(data) == 1608914666) {
                break;
            }
        }
        for (int i = -70; i < -64; i++) {
            data[622] = (byte) i;
            if (sha1_32(data) == -1432847621) {
                break;
            }
        }
        // Index 623 tries -4 through 17, 22 candidates.
        for (int i = -4; i < 18; i++) {
            data[623] = (byte) i;
            if (sha1_32(data) == 1804436626) {
                break;
            }
        }
        for (int i = 100; i < 119; i++) {
            data[624] = (byte) i;
            if (sha1_32(data) == -804065694) {
                break;
            }
        }
        for (int i = 45; i < 64; i++) {
            data[625] = (byte) i;
            if (sha1_32(data) == 672770576) {
                break;
            }
        }
        // Index 626 tries 57 through 66, 10 candidates.
        for (int i = 57; i < 67; i++) {
            data[626] = (byte) i;
            if (sha1_32(data) == -1453372174) {
                break;
            }
        }
        for (int i = -45; i < -32; i++) {
            data[627] = (byte) i;
            if (sha1_32(data) == -28123937) {
                break;
            }
        }
        for (int i = -54; i < -39; i++) {
            data[628] = (byte) i;
            if (sha1_32(data) == 1226661182) {
                break;
            }
        }
        // Index 629 tries 112 through 127, 16 candidates.
        for (int i = 112; i < 128; i++) {
            data[629] = (byte) i;
            if (sha1_32(data) == -1202839220) {
                break;
            }
        }
        for (int i = -65; i < -55; i++) {
            data[630] = (byte) i;
            if (sha1_32(data) == -1443622964) {
                break;
            }
        }
        for (int i = 61; i < 73; i++) {
            data[631] = (byte) i;
            if (sha1_32(data) == -1330730018) {
                break;
            }
        }
        // Index 632 tries -52 through -45, 8 candidates.
        for (int i = -52; i < -44; i++) {
            data[632] = (byte) i;
            if (sha1_32(data) == 1905227874) {
                break;
            }
        }
        for (int i = 98; i < 117; i++) {
            data[633] = (byte) i;
            if (sha1_32(data) == -1964928635) {
                break;
            }
        }
        for (int i = -84; i < -63; i++) {
            data[634] = (byte) i;
            if (sha1_32(data) == 495595836) {
                break;
            }
        }
        // Index 635 tries -128 through -111, 18 candidates.
        for (int i = -128; i < -110; i++) {
            data[635] = (byte) i;
            if (sha1_32(data) == 1354367806) {
                break;
            }
        }
        for (int i = -43; i < -33; i++) {
            data[636] = (byte) i;
            if (sha1_32(data) == -1603184704) {
                break;
            }
        }
        for (int i = -24; i < -2; i++) {
            data[637] = (byte) i;
            if (sha1_32(data) == -48797196) {
                break;
            }
        }
        // Index 638 tries seven values, 7 to 13.
        for (int i = 7; i < 14; i++) {
            data[638] = (byte) i;
            if (sha1_32(data) == -2019364747) {
                break;
            }
        }
        for (int i = 64; i < 86; i++) {
            data[639] = (byte) i;
            if (sha1_32(data) == 349775145) {
                break;
            }
        }
        for (int i = 78; i < 101; i++) {
            data[640] = (byte) i;
            if (sha1_32(data) == -193420290) {
                break;
            }
        }
        // Index 641 tries 29 through 43, 15 candidates.
        for (int i = 29; i < 44; i++) {
            data[641] = (byte) i;
            if (sha1_32(data) == 2050305570) {
                break;
            }
        }
        for (int i = 111; i < 124; i++) {
            data[642] = (byte) i;
            if (sha1_32(data) == 1162937089) {
                break;
            }
        }
        for (int i = 69; i < 79; i++) {
            data[643] = (byte) i;
            if (sha1_32(data) == -1858229629) {
                break;
            }
        }
        for (int i = -10; i < 10; i++) {
            data[644] = (byte) i;
            if (sha1_32(data) == -1858229629) {
                break;
            }
        }
        for (int i = 20; i < 37; i++) {
            data[645] = (byte) i;
            if (sha1_32(data) == -1513238041) {
                break;
            }
        }
        for (int i = -111; i < -92; i++) {
            data[646] = (byte) i;
            if (sha1_32(data) == 584138217) {
                break;
            }
        }
        // Index 647 tries 110 through 127, 18 candidates.
        for (int i = 110; i < 128; i++) {
            data[647] = (byte) i;
            if (sha1_32(data) == -1753255742) {
                break;
            }
        }
        for (int i = -71; i < -50; i++) {
            data[648] = (byte) i;
            if (sha1_32(data) == 1704853607) {
                break;
            }
        }
        for (int i = 80; i < 103; i++) {
            data[649] = (byte) i;
            if (sha1_32(data) == 1185106966) {
                break;
            }
        }
        // Index 650 tries -123 through -105, 19 candidates.
        for (int i = -123; i < -104; i++) {
            data[650] = (byte) i;
            if (sha1_32(data) == -1006994574) {
                break;
            }
        }
        for (int i = 17; i < 36; i++) {
            data[651] = (byte) i;
            if (sha1_32(data) == -724130877) {
                break;
            }
        }
        // Index 652 tries 36 through 63, 28 candidates.
        for (int i = 36; i < 64; i++) {
            data[652] = (byte) i;
            if (sha1_32(data) == -1463914088) {
                break;
            }
        }
        for (int i = 90; i < 104; i++) {
            data[653] = (byte) i;
            if (sha1_32(data) == 90820491) {
                break;
            }
        }
        for (int i = 26; i < 44; i++) {
            data[654] = (byte) i;
            if (sha1_32(data) == 273773191) {
                break;
            }
        }
        // Index 655 tries 53 through 74, 22 candidates.
        for (int i = 53; i < 75; i++) {
            data[655] = (byte) i;
            if (sha1_32(data) == -1311015206) {
                break;
            }
        }
        for (int i = -101; i < -87; i++) {
            data[656] = (byte) i;
            if (sha1_32(data) == -976991449) {
                break;
            }
        }
        // Index 657 tries -4 through 21, 26 candidates.
        for (int i = -4; i < 22; i++) {
            data[657] = (byte) i;
            if (sha1_32(data) == 1670146783) {
                break;
            }
        }
        for (int i = -88; i < -73; i++) {
            data[658] = (byte) i;
            if (sha1_32(data) == -20445054) {
                break;
            }
        }
        for (int i = 65; i < 72; i++) {
            data[659] = (byte) i;
            if (sha1_32(data) == -1565130520) {
                break;
            }
        }
        // Index 660 tries 92 through 113, 22 candidates.
        for (int i = 92; i < 114; i++) {
            data[660] = (byte) i;
            if (sha1_32(data) == 268684254) {
                break;
            }
        }
        for (int i = 51; i < 72; i++) {
            data[661] = (byte) i;
            if (sha1_32(data) == -275053828) {
                break;
            }
        }
        // Index 662 tries three values, -5, -4 and -3.
        for (int i = -5; i < -2; i++) {
            data[662] = (byte) i;
            if (sha1_32(data) == -2038928014) {
                break;
            }
        }
        for (int i = -45; i < -28; i++) {
            data[663] = (byte) i;
            if (sha1_32(data) == -1327142619) {
                break;
            }
        }
        // Index 664 tries -9 through 11, 21 candidates.
        for (int i = -9; i < 12; i++) {
            data[664] = (byte) i;
            if (sha1_32(data) == 496358205) {
                break;
            }
        }
        for (int i = -125; i < -115; i++) {
            data[665] = (byte) i;
            if (sha1_32(data) == -457396443) {
                break;
            }
        }
        for (int i = 22; i < 41; i++) {
            data[666] = (byte) i;
            if (sha1_32(data) == -490359957) {
                break;
            }
        }
        // Index 667 tries 120 through 127, 8 candidates.
        for (int i = 120; i < 128; i++) {
            data[667] = (byte) i;
            if (sha1_32(data) == 272022680) {
                break;
            }
        }
        for (int i = -79; i < -64; i++) {
            data[668] = (byte) i;
            if (sha1_32(data) == -1302238663) {
                break;
            }
        }
        for (int i = 17; i < 34; i++) {
            data[669] = (byte) i;
            if (sha1_32(data) == -508808563) {
                break;
            }
        }
        // Index 670 tries 79 through 89, 11 candidates.
        for (int i = 79; i < 90; i++) {
            data[670] = (byte) i;
            if (sha1_32(data) == -494152945) {
                break;
            }
        }
        for (int i = 98; i < 114; i++) {
            data[671] = (byte) i;
            if (sha1_32(data) == 827868472) {
                break;
            }
        }
        for (int i = -88; i < -70; i++) {
            data[672] = (byte) i;
            if (sha1_32(data) == -1440252457) {
                break;
            }
        }
        // Index 673 tries five values, 30 to 34.
        for (int i = 30; i < 35; i++) {
            data[673] = (byte) i;
            if (sha1_32(data) == 328787688) {
                break;
            }
        }
        for (int i = -118; i < -104; i++) {
            data[674] = (byte) i;
            if (sha1_32(data) == 841791994) {
                break;
            }
        }
        for (int i = 63; i < 85; i++) {
            data[675] = (byte) i;
            if (sha1_32(data) == -1919040722) {
                break;
            }
        }
        // Index 676 tries 4 through 25, 22 candidates.
        for (int i = 4; i < 26; i++) {
            data[676] = (byte) i;
            if (sha1_32(data) == -512735159) {
                break;
            }
        }
        for (int i = -19; i < -9; i++) {
            data[677] = (byte) i;
            if (sha1_32(data) == 780349742) {
                break;
            }
        }
        for (int i = 98; i < 108; i++) {
            data[678] = (byte) i;
            if (sha1_32(data) == 431472395) {
                break;
            }
        }
        // Index 679 tries 61 through 90, 30 candidates.
        for (int i = 61; i < 91; i++) {
            data[679] = (byte) i;
            if (sha1_32(data) == -939962987) {
                break;
            }
        }
        for (int i = -84; i < -61; i++) {
            data[680] = (byte) i;
            if (sha1_32(data) == -606060012) {
                break;
            }
        }
        // Index 681 tries four values, 34 to 37.
        for (int i = 34; i < 38; i++) {
            data[681] = (byte) i;
            if (sha1_32(data) == 1832692203) {
                break;
            }
        }
        for (int i = -39; i < -33; i++) {
            data[682] = (byte) i;
            if (sha1_32(data) == 32237898) {
                break;
            }
        }
        for (int i = 21; i < 42; i++) {
            data[683] = (byte) i;
            if (sha1_32(data) == -295622182) {
                break;
            }
        }
        for (int i = -115; i < -102; i++) {
            data[684] = (byte) i;
            if (sha1_32(data) == 187871170) {
                break;
            }
        }
        // Index 685 tries 26 through 33, 8 candidates.
        for (int i = 26; i < 34; i++) {
            data[685] = (byte) i;
            if (sha1_32(data) == -1935029141) {
                break;
            }
        }
        for (int i = -91; i < -76; i++) {
            data[686] = (byte) i;
            if (sha1_32(data) == 127299607) {
                break;
            }
        }
        // Index 687 tries four values, 48 to 51.
        for (int i = 48; i < 52; i++) {
            data[687] = (byte) i;
            if (sha1_32(data) == -99766924) {
                break;
            }
        }
        // Index 688 tries -55 through -25, 31 candidates, among the widest ranges in the method.
        for (int i = -55; i < -24; i++) {
            data[688] = (byte) i;
            if (sha1_32(data) == -1250541950) {
                break;
            }
        }
        for (int i = 47; i < 63; i++) {
            data[689] = (byte) i;
            if (sha1_32(data) == -1538927992) {
                break;
            }
        }
        for (int i = -61; i < -37; i++) {
            data[690] = (byte) i;
            if (sha1_32(data) == 223789303) {
                break;
            }
        }
        for (int i = 86; i < 100; i++) {
            data[691] = (byte) i;
            if (sha1_32(data) == -862067395) {
                break;
            }
        }
        // Index 692 tries 13 through 22, 10 candidates.
        for (int i = 13; i < 23; i++) {
            data[692] = (byte) i;
            if (sha1_32(data) == -1211533342) {
                break;
            }
        }
        // Index 693 tries -12 through 2, 15 candidates.
        for (int i = -12; i < 3; i++) {
            data[693] = (byte) i;
            if (sha1_32(data) == 835743812) {
                break;
            }
        }
        for (int i = -62; i < -53; i++) {
            data[694] = (byte) i;
            if (sha1_32(data) == -1087616276) {
                break;
            }
        }
        for (int i = -68; i < -49; i++) {
            data[695] = (byte) i;
            if (sha1_32(data) == 2016295095) {
                break;
            }
        }
        // Index 696 tries -128 through -110, 19 candidates.
        for (int i = -128; i < -109; i++) {
            data[696] = (byte) i;
            if (sha1_32(data) == -1308996860) {
                break;
            }
        }
        for (int i = 68; i < 78; i++) {
            data[697] = (byte) i;
            if (sha1_32(data) == 1310970769) {
                break;
            }
        }
        for (int i = -56; i < -40; i++) {
            data[698] = (byte) i;
            if (sha1_32(data) == 874193362) {
                break;
            }
        }
        for (int i = 83; i < 99; i++) {
            data[699] = (byte) i;
            if (sha1_32(data) == -649525969) {
                break;
            }
        }
        // Index 700 tries 26 through 47, 22 candidates; the check sees 700 fixed bytes ahead of
        // the candidate and 468 zeros after it.
        for (int i = 26; i < 48; i++) {
            data[700] = (byte) i;
            if (sha1_32(data) == -400983042) {
                break;
            }
        }
        for (int i = -30; i < -22; i++) {
            data[701] = (byte) i;
            if (sha1_32(data) == 201141721) {
                break;
            }
        }
        for (int i = -33; i < -19; i++) {
            data[702] = (byte) i;
            if (sha1_32(data) == -1936482315) {
                break;
            }
        }
        // Index 703 tries 103 through 126; the bound 127 is excluded, 24 candidates in all.
        for (int i = 103; i < 127; i++) {
            data[703] = (byte) i;
            if (sha1_32(data) == 949869720) {
                break;
            }
        }
        for (int i = -124; i < -113; i++) {
            data[704] = (byte) i;
            if (sha1_32(data) == -377776902) {
                break;
            }
        }
        for (int i = 73; i < 91; i++) {
            data[705] = (byte) i;
            if (sha1_32(data) == -1848213390) {
                break;
            }
        }
        // Index 706 tries 17 through 34, 18 candidates.
        for (int i = 17; i < 35; i++) {
            data[706] = (byte) i;
            if (sha1_32(data) == -348082388) {
                break;
            }
        }
        for (int i = -52; i < -43; i++) {
            data[707] = (byte) i;
            if (sha1_32(data) == 119950919) {
                break;
            }
        }
        // Index 708 tries -41 through -11, 31 candidates.
        for (int i = -41; i < -10; i++) {
            data[708] = (byte) i;
            if (sha1_32(data) == -409982945) {
                break;
            }
        }
        for (int i = 61; i < 76; i++) {
            data[709] = (byte) i;
            if (sha1_32(data) == 1309092452) {
                break;
            }
        }
        for (int i = 9; i < 19; i++) {
            data[710] = (byte) i;
            if (sha1_32(data) == 2067507037) {
                break;
            }
        }
        // Index 711 tries 111 through 127, 17 candidates.
        for (int i = 111; i < 128; i++) {
            data[711] = (byte) i;
            if (sha1_32(data) == -1285848846) {
                break;
            }
        }
        for (int i = -45; i < -27; i++) {
            data[712] = (byte) i;
            if (sha1_32(data) == 1856196268) {
                break;
            }
        }
        // Index 713 tries 3 through 13, 11 candidates.
        for (int i = 3; i < 14; i++) {
            data[713] = (byte) i;
            if (sha1_32(data) == -1228150670) {
                break;
            }
        }
        for (int i = -37; i < -25; i++) {
            data[714] = (byte) i;
            if (sha1_32(data) == 1002030127) {
                break;
            }
        }
        for (int i = 56; i < 68; i++) {
            data[715] = (byte) i;
            if (sha1_32(data) == 1148267123) {
                break;
            }
        }
        // Index 716 tries 2 through 16, 15 candidates.
        for (int i = 2; i < 17; i++) {
            data[716] = (byte) i;
            if (sha1_32(data) == 644216282) {
                break;
            }
        }
        // Index 717 tries three values, 125, 126 and 127.
        for (int i = 125; i < 128; i++) {
            data[717] = (byte) i;
            if (sha1_32(data) == -1115389819) {
                break;
            }
        }
        for (int i = -48; i < -41; i++) {
            data[718] = (byte) i;
            if (sha1_32(data) == -801199033) {
                break;
            }
        }
        for (int i = -65; i < -54; i++) {
            data[719] = (byte) i;
            if (sha1_32(data) == -1728427360) {
                break;
            }
        }
        // Index 720 tries 75 through 88, 14 candidates.
        for (int i = 75; i < 89; i++) {
            data[720] = (byte) i;
            if (sha1_32(data) == 401503160) {
                break;
            }
        }
        for (int i = -100; i < -93; i++) {
            data[721] = (byte) i;
            if (sha1_32(data) == 2046354214) {
                break;
            }
        }
        for (int i = 75; i < 85; i++) {
            data[722] = (byte) i;
            if (sha1_32(data) == 1295368008) {
                break;
            }
        }
        // Index 723 tries -35 through -11, 25 candidates.
        for (int i = -35; i < -10; i++) {
            data[723] = (byte) i;
            if (sha1_32(data) == -1638729931) {
                break;
            }
        }
        for (int i = -104; i < -95; i++) {
            data[724] = (byte) i;
            if (sha1_32(data) == -1954802919) {
                break;
            }
        }
        for (int i = 114; i < 128; i++) {
            data[725] = (byte) i;
            if (sha1_32(data) == -1214850003) {
                break;
            }
        }
        // Index 726 starts at -127 rather than -128 and runs to -109, 19 candidates, so 0x80 is
        // never stored here.
        for (int i = -127; i < -108; i++) {
            data[726] = (byte) i;
            if (sha1_32(data) == 1507301106) {
                break;
            }
        }
        // Index 727 tries three values, -36, -35 and -34.
        for (int i = -36; i < -33; i++) {
            data[727] = (byte) i;
            if (sha1_32(data) == 192164785) {
                break;
            }
        }
        for (int i = -74; i < -59; i++) {
            data[728] = (byte) i;
            if (sha1_32(data) == -1932325577) {
                break;
            }
        }
        for (int i = -72; i < -57; i++) {
            data[729] = (byte) i;
            if (sha1_32(data) == -592280107) {
                break;
            }
        }
        // Index 730 tries 78 through 97, 20 candidates.
        for (int i = 78; i < 98; i++) {
            data[730] = (byte) i;
            if (sha1_32(data) == 416321848) {
                break;
            }
        }
        for (int i = 8; i < 23; i++) {
            data[731] = (byte) i;
            if (sha1_32(data) == 1754992156) {
                break;
            }
        }
        for (int i = -39; i < -29; i++) {
            data[732] = (byte) i;
            if (sha1_32(data) == -573423293) {
                break;
            }
        }
        // Index 733 tries six values, 94 to 99.
        for (int i = 94; i < 100; i++) {
            data[733] = (byte) i;
            if (sha1_32(data) == -80374567) {
                break;
            }
        }
        for (int i = -107; i < -96; i++) {
            data[734] = (byte) i;
            if (sha1_32(data) == 1143981340) {
                break;
            }
        }
        // Index 735 tries -6 through 5, 12 candidates crossing zero.
        for (int i = -6; i < 6; i++) {
            data[735] = (byte) i;
            if (sha1_32(data) == -1444062897) {
                break;
            }
        }
        for (int i = -58; i < -39; i++) {
            data[736] = (byte) i;
            if (sha1_32(data) == -865521105) {
                break;
            }
        }
        for (int i = -15; i < 2; i++) {
            data[737] = (byte) i;
            if (sha1_32(data) == -1435048862) {
                break;
            }
        }
        // Index 738 starts at 0, so its first check hashes the array exactly as it stood before
        // this loop; the range runs to 16.
        for (int i = 0; i < 17; i++) {
            data[738] = (byte) i;
            if (sha1_32(data) == 785604114) {
                break;
            }
        }
        // Index 739 tries -81 through -54, 28 candidates.
        for (int i = -81; i < -53; i++) {
            data[739] = (byte) i;
            if (sha1_32(data) == 622403224) {
                break;
            }
        }
        for (int i = -122; i < -104; i++) {
            data[740] = (byte) i;
            if (sha1_32(data) == -561224100) {
                break;
            }
        }
        for (int i = 66; i < 81; i++) {
            data[741] = (byte) i;
            if (sha1_32(data) == 2144993739) {
                break;
            }
        }
        for (int i = -114; i < -97; i++) {
            data[742] = (byte) i;
            if (sha1_32(data) == -1460129059) {
                break;
            }
        }
        // Index 743 tries seven values, 121 to 127.
        for (int i = 121; i < 128; i++) {
            data[743] = (byte) i;
            if (sha1_32(data) == -1408646384) {
                break;
            }
        }
        for (int i = -40; i < -25; i++) {
            data[744] = (byte) i;
            if (sha1_32(data) == 1642265375) {
                break;
            }
        }
        // Index 745 tries 61 through 90, 30 candidates.
        for (int i = 61; i < 91; i++) {
            data[745] = (byte) i;
            if (sha1_32(data) == 709585277) {
                break;
            }
        }
        for (int i = -30; i < -6; i++) {
            data[746] = (byte) i;
            if (sha1_32(data) == -1054884768) {
                break;
            }
        }
        for (int i = 78; i < 96; i++) {
            data[747] = (byte) i;
            if (sha1_32(data) == -1565873613) {
                break;
            }
        }
        for (int i = 10; i < 31; i++) {
            data[748] = (byte) i;
            if (sha1_32(data) == 850768263) {
                break;
            }
        }
        // Index 749 tries -6 through 21, 28 candidates.
        for (int i = -6; i < 22; i++) {
            data[749] = (byte) i;
            if (sha1_32(data) == -1612485272) {
                break;
            }
        }
        // Index 750 tries 110 through 127, 18 candidates.
        for (int i = 110; i < 128; i++) {
            data[750] = (byte) i;
            if (sha1_32(data) == 1787940605) {
                break;
            }
        }
        for (int i = 18; i < 40; i++) {
            data[751] = (byte) i;
            if (sha1_32(data) == 1534791001) {
                break;
            }
        }
        for (int i = 76; i < 95; i++) {
            data[752] = (byte) i;
            if (sha1_32(data) == 1529261880) {
                break;
            }
        }
        // Index 753 tries -20 through -3, 18 candidates.
        for (int i = -20; i < -2; i++) {
            data[753] = (byte) i;
            if (sha1_32(data) == -509754545) {
                break;
            }
        }
        for (int i = -45; i < -32; i++) {
            data[754] = (byte) i;
            if (sha1_32(data) == -914079258) {
                break;
            }
        }
        for (int i = 75; i < 95; i++) {
            data[755] = (byte) i;
            if (sha1_32(data) == 994230420) {
                break;
            }
        }
        // Index 756 tries 95 through 110, 16 candidates.
        for (int i = 95; i < 111; i++) {
            data[756] = (byte) i;
            if (sha1_32(data) == 1336718356) {
                break;
            }
        }
        for (int i = -110; i < -95; i++) {
            data[757] = (byte) i;
            if (sha1_32(data) == 412251155) {
                break;
            }
        }
        for (int i = 105; i < 124; i++) {
            data[758] = (byte) i;
            if (sha1_32(data) == -257341822) {
                break;
            }
        }
        for (int i = -50; i < -42; i++) {
            data[759] = (byte) i;
            if (sha1_32(data) == -1660109139) {
                break;
            }
        }
        // Index 760 tries five values, 85 to 89.
        for (int i = 85; i < 90; i++) {
            data[760] = (byte) i;
            if (sha1_32(data) == -2011496344) {
                break;
            }
        }
        // Index 761 tries 85 through 111, 27 candidates, starting where index 760's range starts.
        for (int i = 85; i < 112; i++) {
            data[761] = (byte) i;
            if (sha1_32(data) == -1900178383) {
                break;
            }
        }
        for (int i = 91; i < 114; i++) {
            data[762] = (byte) i;
            if (sha1_32(data) == 920278317) {
                break;
            }
        }
        // Index 763 tries 44 through 70, 27 candidates.
        for (int i = 44; i < 71; i++) {
            data[763] = (byte) i;
            if (sha1_32(data) == -1919154243) {
                break;
            }
        }
        for (int i = 40; i < 57; i++) {
            data[764] = (byte) i;
            if (sha1_32(data) == 1127445125) {
                break;
            }
        }
        for (int i = -37; i < -27; i++) {
            data[765] = (byte) i;
            if (sha1_32(data) == -2067770213) {
                break;
            }
        }
        // Index 766 tries 109 through 127, 19 candidates.
        for (int i = 109; i < 128; i++) {
            data[766] = (byte) i;
            if (sha1_32(data) == 363498598) {
                break;
            }
        }
        for (int i = -72; i < -62; i++) {
            data[767] = (byte) i;
            if (sha1_32(data) == 506090135) {
                break;
            }
        }
        // Index 768 tries -122 through -101, 22 candidates.
        for (int i = -122; i < -100; i++) {
            data[768] = (byte) i;
            if (sha1_32(data) == -552847798) {
                break;
            }
        }
        for (int i = -83; i < -72; i++) {
            data[769] = (byte) i;
            if (sha1_32(data) == -1404024072) {
                break;
            }
        }
        for (int i = -25; i < -7; i++) {
            data[770] = (byte) i;
            if (sha1_32(data) == 1032278115) {
                break;
            }
        }
        // Index 771 tries 3 through 28, 26 candidates.
        for (int i = 3; i < 29; i++) {
            data[771] = (byte) i;
            if (sha1_32(data) == 775022960) {
                break;
            }
        }
        for (int i = -52; i < -32; i++) {
            data[772] = (byte) i;
            if (sha1_32(data) == -174184052) {
                break;
            }
        }
        for (int i = 97; i < 119; i++) {
            data[773] = (byte) i;
            if (sha1_32(data) == -448867763) {
                break;
            }
        }
        for (int i = -62; i < -40; i++) {
            data[774] = (byte) i;
            if (sha1_32(data) == -1998622322) {
                break;
            }
        }
        // Index 775 tries -88 through -61, 28 candidates.
        for (int i = -88; i < -60; i++) {
            data[775] = (byte) i;
            if (sha1_32(data) == 1231000049) {
                break;
            }
        }
        for (int i = 47; i < 55; i++) {
            data[776] = (byte) i;
            if (sha1_32(data) == 1940392611) {
                break;
            }
        }
        for (int i = -120; i < -102; i++) {
            data[777] = (byte) i;
            if (sha1_32(data) == -1890379700) {
                break;
            }
        }
        // Index 778 tries 36 through 49, 14 candidates.
        for (int i = 36; i < 50; i++) {
            data[778] = (byte) i;
            if (sha1_32(data) == -19569221) {
                break;
            }
        }
        for (int i = 63; i < 85; i++) {
            data[779] = (byte) i;
            if (sha1_32(data) == -1747905979) {
                break;
            }
        }
        // Index 780 tries six values, -126 to -121.
        for (int i = -126; i < -120; i++) {
            data[780] = (byte) i;
            if (sha1_32(data) == -531802637) {
                break;
            }
        }
        for (int i = 56; i < 70; i++) {
            data[781] = (byte) i;
            if (sha1_32(data) == -1832302244) {
                break;
            }
        }
        // Index 782 has two candidates, 126 and 127.
        for (int i = 126; i < 128; i++) {
            data[782] = (byte) i;
            if (sha1_32(data) == 1076044714) {
                break;
            }
        }
        for (int i = -115; i < -106; i++) {
            data[783] = (byte) i;
            if (sha1_32(data) == -79695213) {
                break;
            }
        }
        for (int i = -98; i < -91; i++) {
            data[784] = (byte) i;
            if (sha1_32(data) == 992876863) {
                break;
            }
        }
        // Index 785 tries 94 through 121, 28 candidates.
        for (int i = 94; i < 122; i++) {
            data[785] = (byte) i;
            if (sha1_32(data) == -1032611608) {
                break;
            }
        }
        for (int i = -100; i < -81; i++) {
            data[786] = (byte) i;
            if (sha1_32(data) == 671880393) {
                break;
            }
        }
        for (int i = -57; i < -33; i++) {
            data[787] = (byte) i;
            if (sha1_32(data) == -1777112149) {
                break;
            }
        }
        for (int i = 60; i < 76; i++) {
            data[788] = (byte) i;
            if (sha1_32(data) == 886081081) {
                break;
            }
        }
        // Index 789 tries 22 through 47, 26 candidates.
        for (int i = 22; i < 48; i++) {
            data[789] = (byte) i;
            if (sha1_32(data) == 1770915473) {
                break;
            }
        }
        for (int i = 18; i < 35; i++) {
            data[790] = (byte) i;
            if (sha1_32(data) == -1925637474) {
                break;
            }
        }
        for (int i = -42; i < -26; i++) {
            data[791] = (byte) i;
            if (sha1_32(data) == -792202056) {
                break;
            }
        }
        for (int i = -31; i < -6; i++) {
            data[792] = (byte) i;
            if (sha1_32(data) == 1875147301) {
                break;
            }
        }
        // Index 793 tries -61 through -32, 30 candidates.
        for (int i = -61; i < -31; i++) {
            data[793] = (byte) i;
            if (sha1_32(data) == -509410063) {
                break;
            }
        }
        for (int i = -117; i < -104; i++) {
            data[794] = (byte) i;
            if (sha1_32(data) == 1650568941) {
                break;
            }
        }
        for (int i = 67; i < 88; i++) {
            data[795] = (byte) i;
            if (sha1_32(data) == 1971416217) {
                break;
            }
        }
        // Index 796 tries -123 through -112, 12 candidates.
        for (int i = -123; i < -111; i++) {
            data[796] = (byte) i;
            if (sha1_32(data) == -15664322) {
                break;
            }
        }
        for (int i = -37; i < -17; i++) {
            data[797] = (byte) i;
            if (sha1_32(data) == -79821458) {
                break;
            }
        }
        for (int i = 52; i < 75; i++) {
            data[798] = (byte) i;
            if (sha1_32(data) == -1386860653) {
                break;
            }
        }
        // Index 799 tries 92 through 117, 26 candidates.
        for (int i = 92; i < 118; i++) {
            data[799] = (byte) i;
            if (sha1_32(data) == -2079199626) {
                break;
            }
        }
        // Index 800 tries -4 through 20, 25 candidates; 800 bytes precede it and 368 zeros follow.
        for (int i = -4; i < 21; i++) {
            data[800] = (byte) i;
            if (sha1_32(data) == 1971572166) {
                break;
            }
        }
        for (int i = 112; i < 123; i++) {
            data[801] = (byte) i;
            if (sha1_32(data) == 547556196) {
                break;
            }
        }
        for (int i = 83; i < 98; i++) {
            data[802] = (byte) i;
            if (sha1_32(data) == 699478202) {
                break;
            }
        }
        // Index 803 tries 57 through 64, 8 candidates.
        for (int i = 57; i < 65; i++) {
            data[803] = (byte) i;
            if (sha1_32(data) == 1276764055) {
                break;
            }
        }
        for (int i = 72; i < 83; i++) {
            data[804] = (byte) i;
            if (sha1_32(data) == 1008184534) {
                break;
            }
        }
        // Index 805 tries six values, -37 to -32.
        for (int i = -37; i < -31; i++) {
            data[805] = (byte) i;
            if (sha1_32(data) == -80540885) {
                break;
            }
        }
        for (int i = 109; i < 128; i++) {
            data[806] = (byte) i;
            if (sha1_32(data) == 544985902) {
                break;
            }
        }
        for (int i = 53; i < 78; i++) {
            data[807] = (byte) i;
            if (sha1_32(data) == -445259025) {
                break;
            }
        }
        // Index 808 tries 73 through 97, 25 candidates.
        for (int i = 73; i < 98; i++) {
            data[808] = (byte) i;
            if (sha1_32(data) == -474034505) {
                break;
            }
        }
        for (int i = 5; i < 21; i++) {
            data[809] = (byte) i;
            if (sha1_32(data) == -584811338) {
                break;
            }
        }
        for (int i = -112; i < -93; i++) {
            data[810] = (byte) i;
            if (sha1_32(data) == -1469390177) {
                break;
            }
        }
        // Index 811 tries -67 through -54, 14 candidates.
        for (int i = -67; i < -53; i++) {
            data[811] = (byte) i;
            if (sha1_32(data) == 789437292) {
                break;
            }
        }
        for (int i = -24; i < -7; i++) {
            data[812] = (byte) i;
            if (sha1_32(data) == -144415440) {
                break;
            }
        }
        // Index 813 tries -17 through 6, 24 candidates.
        for (int i = -17; i < 7; i++) {
            data[813] = (byte) i;
            if (sha1_32(data) == -1752884955) {
                break;
            }
        }
        for (int i = -93; i < -65; i++) {
            data[814] = (byte) i;
            if (sha1_32(data) == -1728653275) {
                break;
            }
        }
        // Index 815 tries -44 through -15, 30 candidates.
        for (int i = -44; i < -14; i++) {
            data[815] = (byte) i;
            if (sha1_32(data) == 503824889) {
                break;
            }
        }
        for (int i = 85; i < 96; i++) {
            data[816] = (byte) i;
            if (sha1_32(data) == 1179886899) {
                break;
            }
        }
        for (int i = -35; i < -16; i++) {
            data[817] = (byte) i;
            if (sha1_32(data) == -832896843) {
                break;
            }
        }
        // Index 818 tries -115 through -108, 8 candidates.
        for (int i = -115; i < -107; i++) {
            data[818] = (byte) i;
            if (sha1_32(data) == 1442106936) {
                break;
            }
        }
        for (int i = -3; i < 19; i++) {
            data[819] = (byte) i;
            if (sha1_32(data) == 1111757625) {
                break;
            }
        }
        for (int i = 98; i < 113; i++) {
            data[820] = (byte) i;
            if (sha1_32(data) == -1365307902) {
                break;
            }
        }
        // Index 821 tries -89 through -75, 15 candidates.
        for (int i = -89; i < -74; i++) {
            data[821] = (byte) i;
            if (sha1_32(data) == -1882642989) {
                break;
            }
        }
        for (int i = 12; i < 21; i++) {
            data[822] = (byte) i;
            if (sha1_32(data) == 1329330731) {
                break;
            }
        }
        for (int i = 48; i < 66; i++) {
            data[823] = (byte) i;
            if (sha1_32(data) == 2095113294) {
                break;
            }
        }
        // Index 824 tries 103 through 113, 11 candidates.
        for (int i = 103; i < 114; i++) {
            data[824] = (byte) i;
            if (sha1_32(data) == 1853612063) {
                break;
            }
        }
        for (int i = -91; i < -75; i++) {
            data[825] = (byte) i;
            if (sha1_32(data) == -736340550) {
                break;
            }
        }
        for (int i = 16; i < 25; i++) {
            data[826] = (byte) i;
            if (sha1_32(data) == 1626155892) {
                break;
            }
        }
        for (int i = -94; i < -76; i++) {
            data[827] = (byte) i;
            if (sha1_32(data) == 1080396282) {
                break;
            }
        }
        for (int i = 10; i < 17; i++) {
            data[828] = (byte) i;
            if (sha1_32(data) == -378098956) {
                break;
            }
        }
        // Index 829 tries five values, -121 to -117.
        for (int i = -121; i < -116; i++) {
            data[829] = (byte) i;
            if (sha1_32(data) == -203829975) {
                break;
            }
        }
        // Index 830 tries -21 through 6, 28 candidates.
        for (int i = -21; i < 7; i++) {
            data[830] = (byte) i;
            if (sha1_32(data) == 1443432694) {
                break;
            }
        }
        for (int i = 46; i < 56; i++) {
            data[831] = (byte) i;
            if (sha1_32(data) == -2113790083) {
                break;
            }
        }
        for (int i = 101; i < 118; i++) {
            data[832] = (byte) i;
            if (sha1_32(data) == 997414428) {
                break;
            }
        }
        for (int i = -24; i < -11; i++) {
            data[833] = (byte) i;
            if (sha1_32(data) == 667389310) {
                break;
            }
        }
        // Index 834 starts at -127 and runs to -117, 11 candidates.
        for (int i = -127; i < -116; i++) {
            data[834] = (byte) i;
            if (sha1_32(data) == 1248325884) {
                break;
            }
        }
        for (int i = 37; i < 60; i++) {
            data[835] = (byte) i;
            if (sha1_32(data) == 1182720035) {
                break;
            }
        }
        for (int i = -74; i < -66; i++) {
            data[836] = (byte) i;
            if (sha1_32(data) == -1275761104) {
                break;
            }
        }
        // Index 837 tries -93 through -84, 10 candidates.
        for (int i = -93; i < -83; i++) {
            data[837] = (byte) i;
            if (sha1_32(data) == 1070016160) {
                break;
            }
        }
        for (int i = 75; i < 99; i++) {
            data[838] = (byte) i;
            if (sha1_32(data) == -488415653) {
                break;
            }
        }
        for (int i = -92; i < -80; i++) {
            data[839] = (byte) i;
            if (sha1_32(data) == 1529081878) {
                break;
            }
        }
        for (int i = -53; i < -37; i++) {
            data[840] = (byte) i;
            if (sha1_32(data) == 779542833) {
                break;
            }
        }
        // Index 841 tries 56 through 81, 26 candidates.
        for (int i = 56; i < 82; i++) {
            data[841] = (byte) i;
            if (sha1_32(data) == -1357994014) {
                break;
            }
        }
        for (int i = -50; i < -37; i++) {
            data[842] = (byte) i;
            if (sha1_32(data) == -1894314708) {
                break;
            }
        }
        for (int i = 33; i < 53; i++) {
            data[843] = (byte) i;
            if (sha1_32(data) == -1845934867) {
                break;
            }
        }
        for (int i = -64; i < -46; i++) {
            data[844] = (byte) i;
            if (sha1_32(data) == -37995622) {
                break;
            }
        }
        // Index 845 tries -19 through -2, 18 candidates.
        for (int i = -19; i < -1; i++) {
            data[845] = (byte) i;
            if (sha1_32(data) == -1885067029) {
                break;
            }
        }
        for (int i = -59; i < -37; i++) {
            data[846] = (byte) i;
            if (sha1_32(data) == -982111355) {
                break;
            }
        }
        for (int i = 62; i < 84; i++) {
            data[847] = (byte) i;
            if (sha1_32(data) == 2094674652) {
                break;
            }
        }
        for (int i = -76; i < -63; i++) {
            data[848] = (byte) i;
            if (sha1_32(data) == 2055632816) {
                break;
            }
        }
        // Index 849 tries -34 through -24, 11 candidates.
        for (int i = -34; i < -23; i++) {
            data[849] = (byte) i;
            if (sha1_32(data) == 14994094) {
                break;
            }
        }
        for (int i = -5; i < 18; i++) {
            data[850] = (byte) i;
            if (sha1_32(data) == 849687285) {
                break;
            }
        }
        for (int i = 67; i < 74; i++) {
            data[851] = (byte) i;
            if (sha1_32(data) == -773443043) {
                break;
            }
        }
        for (int i = -123; i < -114; i++) {
            data[852] = (byte) i;
            if (sha1_32(data) == -192124755) {
                break;
            }
        }
        // Index 853 tries four values, -122 to -119.
        for (int i = -122; i < -118; i++) {
            data[853] = (byte) i;
            if (sha1_32(data) == -545133154) {
                break;
            }
        }
        // Index 854 tries -69 through -44, 26 candidates.
        for (int i = -69; i < -43; i++) {
            data[854] = (byte) i;
            if (sha1_32(data) == -2087315638) {
                break;
            }
        }
        // Index 855 tries five values, -33 to -29.
        for (int i = -33; i < -28; i++) {
            data[855] = (byte) i;
            if (sha1_32(data) == 1550852241) {
                break;
            }
        }
        for (int i = 15; i < 35; i++) {
            data[856] = (byte) i;
            if (sha1_32(data) == 1556596995) {
                break;
            }
        }
        for (int i = 9; i < 26; i++) {
            data[857] = (byte) i;
            if (sha1_32(data) == -239199071) {
                break;
            }
        }
        // Index 858 tries 44 through 70, 27 candidates.
        for (int i = 44; i < 71; i++) {
            data[858] = (byte) i;
            if (sha1_32(data) == -1272671418) {
                break;
            }
        }
        for (int i = -86; i < -74; i++) {
            data[859] = (byte) i;
            if (sha1_32(data) == 206235395) {
                break;
            }
        }
        for (int i = 48; i < 56; i++) {
            data[860] = (byte) i;
            if (sha1_32(data) == 748795360) {
                break;
            }
        }
        for (int i = 66; i < 76; i++) {
            data[861] = (byte) i;
            if (sha1_32(data) == 705096162) {
                break;
            }
        }
        // Index 862 tries 25 through 33, 9 candidates.
        for (int i = 25; i < 34; i++) {
            data[862] = (byte) i;
            if (sha1_32(data) == -263105019) {
                break;
            }
        }
        for (int i = -46; i < -28; i++) {
            data[863] = (byte) i;
            if (sha1_32(data) == 1543468617) {
                break;
            }
        }
        for (int i = 56; i < 78; i++) {
            data[864] = (byte) i;
            if (sha1_32(data) == -692600969) {
                break;
            }
        }
        // Index 865 tries -27 through 0, 28 candidates; the last is 0, so an unmatched search
        // leaves the byte at zero.
        for (int i = -27; i < 1; i++) {
            data[865] = (byte) i;
            if (sha1_32(data) == -587343441) {
                break;
            }
        }
        for (int i = -63; i < -46; i++) {
            data[866] = (byte) i;
            if (sha1_32(data) == 1241658630) {
                break;
            }
        }
        for (int i = 38; i < 63; i++) {
            data[867] = (byte) i;
            if (sha1_32(data) == 1843485114) {
                break;
            }
        }
        // Index 868 tries -128 through -113, 16 candidates.
        for (int i = -128; i < -112; i++) {
            data[868] = (byte) i;
            if (sha1_32(data) == 867550780) {
                break;
            }
        }
        for (int i = -72; i < -61; i++) {
            data[869] = (byte) i;
            if (sha1_32(data) == 1569189262) {
                break;
            }
        }
        for (int i = -118; i < -104; i++) {
            data[870] = (byte) i;
            if (sha1_32(data) == 974746066) {
                break;
            }
        }
        for (int i = 54; i < 73; i++) {
            data[871] = (byte) i;
            if (sha1_32(data) == 1763320422) {
                break;
            }
        }
        // Index 872 tries -4 through 10, 15 candidates.
        for (int i = -4; i < 11; i++) {
            data[872] = (byte) i;
            if (sha1_32(data) == -796332605) {
                break;
            }
        }
        for (int i = 29; i < 52; i++) {
            data[873] = (byte) i;
            if (sha1_32(data) == -1664522589) {
                break;
            }
        }
        for (int i = 88; i < 111; i++) {
            data[874] = (byte) i;
            if (sha1_32(data) == 889902329) {
                break;
            }
        }
        // Index 875 tries 10 through 28, 19 candidates.
        for (int i = 10; i < 29; i++) {
            data[875] = (byte) i;
            if (sha1_32(data) == 1929172442) {
                break;
            }
        }
        for (int i = 9; i < 19; i++) {
            data[876] = (byte) i;
            if (sha1_32(data) == -2093038014) {
                break;
            }
        }
        for (int i = -9; i < 9; i++) {
            data[877] = (byte) i;
            if (sha1_32(data) == -618194697) {
                break;
            }
        }
        // Index 878 tries 79 through 107, 29 candidates.
        for (int i = 79; i < 108; i++) {
            data[878] = (byte) i;
            if (sha1_32(data) == -199165887) {
                break;
            }
        }
        // Index 879 has two candidates, -43 and -42.
        for (int i = -43; i < -41; i++) {
            data[879] = (byte) i;
            if (sha1_32(data) == 228606632) {
                break;
            }
        }
        for (int i = -75; i < -62; i++) {
            data[880] = (byte) i;
            if (sha1_32(data) == 179688394) {
                break;
            }
        }
        for (int i = 70; i < 91; i++) {
            data[881] = (byte) i;
            if (sha1_32(data) == 1128784102) {
                break;
            }
        }
        // Index 882 tries -128 through -117, 12 candidates.
        for (int i = -128; i < -116; i++) {
            data[882] = (byte) i;
            if (sha1_32(data) == -657064322) {
                break;
            }
        }
        for (int i = -108; i < -96; i++) {
            data[883] = (byte) i;
            if (sha1_32(data) == 2046197057) {
                break;
            }
        }
        for (int i = -23; i < -6; i++) {
            data[884] = (byte) i;
            if (sha1_32(data) == 442196670) {
                break;
            }
        }
        // Index 885 tries -13 through 1, 15 candidates.
        for (int i = -13; i < 2; i++) {
            data[885] = (byte) i;
            if (sha1_32(data) == 237891901) {
                break;
            }
        }
        for (int i = -59; i < -53; i++) {
            data[886] = (byte) i;
            if (sha1_32(data) == -2013240416) {
                break;
            }
        }
        for (int i = 15; i < 30; i++) {
            data[887] = (byte) i;
            if (sha1_32(data) == -1440382733) {
                break;
            }
        }
        // Index 888 tries -48 through -26, 23 candidates.
        for (int i = -48; i < -25; i++) {
            data[888] = (byte) i;
            if (sha1_32(data) == -1319219099) {
                break;
            }
        }
        for (int i = -64; i < -40; i++) {
            data[889] = (byte) i;
            if (sha1_32(data) == 522753457) {
                break;
            }
        }
        for (int i = 71; i < 84; i++) {
            data[890] = (byte) i;
            if (sha1_32(data) == -1473874729) {
                break;
            }
        }
        // Index 891 tries 59 through 67, 9 candidates.
        for (int i = 59; i < 68; i++) {
            data[891] = (byte) i;
            if (sha1_32(data) == 1134204662) {
                break;
            }
        }
        for (int i = 30; i < 49; i++) {
            data[892] = (byte) i;
            if (sha1_32(data) == -872160471) {
                break;
            }
        }
        // Index 893 tries 8 through 34, 27 candidates.
        for (int i = 8; i < 35; i++) {
            data[893] = (byte) i;
            if (sha1_32(data) == 1668177256) {
                break;
            }
        }
        for (int i = -125; i < -113; i++) {
            data[894] = (byte) i;
            if (sha1_32(data) == 2108831427) {
                break;
            }
        }
        for (int i = 114; i < 123; i++) {
            data[895] = (byte) i;
            if (sha1_32(data) == 813267135) {
                break;
            }
        }
        for (int i = 86; i < 100; i++) {
            data[896] = (byte) i;
            if (sha1_32(data) == -1661647728) {
                break;
            }
        }
        // Index 897 tries four values, 103 to 106.
        for (int i = 103; i < 107; i++) {
            data[897] = (byte) i;
            if (sha1_32(data) == 1099780307) {
                break;
            }
        }
        for (int i = 12; i < 37; i++) {
            data[898] = (byte) i;
            if (sha1_32(data) == 1964960965) {
                break;
            }
        }
        for (int i = -27; i < -9; i++) {
            data[899] = (byte) i;
            if (sha1_32(data) == 784525063) {
                break;
            }
        }
        // Index 900 tries -85 through -72, 14 candidates; 268 zeros still follow this position
        // when it is checked.
        for (int i = -85; i < -71; i++) {
            data[900] = (byte) i;
            if (sha1_32(data) == 1604020573) {
                break;
            }
        }
        for (int i = 103; i < 113; i++) {
            data[901] = (byte) i;
            if (sha1_32(data) == 742015350) {
                break;
            }
        }
        for (int i = -76; i < -66; i++) {
            data[902] = (byte) i;
            if (sha1_32(data) == -1593139736) {
                break;
            }
        }
        // Index 903 tries seven values, 57 to 63.
        for (int i = 57; i < 64; i++) {
            data[903] = (byte) i;
            if (sha1_32(data) == 365269484) {
                break;
            }
        }
        for (int i = 101; i < 118; i++) {
            data[904] = (byte) i;
            if (sha1_32(data) == -118445923) {
                break;
            }
        }
        for (int i = 96; i < 113; i++) {
            data[905] = (byte) i;
            if (sha1_32(data) == -810812742) {
                break;
            }
        }
        // Index 906 tries 27 through 51, 25 candidates.
        for (int i = 27; i < 52; i++) {
            data[906] = (byte) i;
            if (sha1_32(data) == -997558745) {
                break;
            }
        }
        for (int i = -90; i < -75; i++) {
            data[907] = (byte) i;
            if (sha1_32(data) == -1039725451) {
                break;
            }
        }
        for (int i = -43; i < -29; i++) {
            data[908] = (byte) i;
            if (sha1_32(data) == -296394346) {
                break;
            }
        }
        // Index 909 tries seven values, 113 to 119.
        for (int i = 113; i < 120; i++) {
            data[909] = (byte) i;
            if (sha1_32(data) == -985381786) {
                break;
            }
        }
        for (int i = -84; i < -66; i++) {
            data[910] = (byte) i;
            if (sha1_32(data) == 489841408) {
                break;
            }
        }
        for (int i = 99; i < 111; i++) {
            data[911] = (byte) i;
            if (sha1_32(data) == -978949614) {
                break;
            }
        }
        for (int i = 96; i < 110; i++) {
            data[912] = (byte) i;
            if (sha1_32(data) == -571800204) {
                break;
            }
        }
        // Index 913 tries 26 through 45, 20 candidates.
        for (int i = 26; i < 46; i++) {
            data[913] = (byte) i;
            if (sha1_32(data) == 872235464) {
                break;
            }
        }
        // Index 914 tries 13 through 43, 31 candidates.
        for (int i = 13; i < 44; i++) {
            data[914] = (byte) i;
            if (sha1_32(data) == -306657037) {
                break;
            }
        }
        for (int i = 104; i < 116; i++) {
            data[915] = (byte) i;
            if (sha1_32(data) == 65511757) {
                break;
            }
        }
        for (int i = -77; i < -61; i++) {
            data[916] = (byte) i;
            if (sha1_32(data) == 302237166) {
                break;
            }
        }
        // Index 917 tries -67 through -55, 13 candidates.
        for (int i = -67; i < -54; i++) {
            data[917] = (byte) i;
            if (sha1_32(data) == -961237492) {
                break;
            }
        }
        for (int i = -61; i < -35; i++) {
            data[918] = (byte) i;
            if (sha1_32(data) == 1417839778) {
                break;
            }
        }
        // Index 919 tries -128 through -117, 12 candidates.
        for (int i = -128; i < -116; i++) {
            data[919] = (byte) i;
            if (sha1_32(data) == 1990664011) {
                break;
            }
        }
        for (int i = 94; i < 113; i++) {
            data[920] = (byte) i;
            if (sha1_32(data) == 1415205199) {
                break;
            }
        }
        for (int i = -91; i < -76; i++) {
            data[921] = (byte) i;
            if (sha1_32(data) == -173554509) {
                break;
            }
        }
        // Index 922 tries 46 through 70, 25 candidates.
        for (int i = 46; i < 71; i++) {
            data[922] = (byte) i;
            if (sha1_32(data) == -1226397499) {
                break;
            }
        }
        for (int i = 54; i < 67; i++) {
            data[923] = (byte) i;
            if (sha1_32(data) == 801858904) {
                break;
            }
        }
        for (int i = 29; i < 38; i++) {
            data[924] = (byte) i;
            if (sha1_32(data) == -442265300) {
                break;
            }
        }
        // Index 925 tries -38 through -25, 14 candidates.
        for (int i = -38; i < -24; i++) {
            data[925] = (byte) i;
            if (sha1_32(data) == -439127599) {
                break;
            }
        }
        for (int i = -106; i < -86; i++) {
            data[926] = (byte) i;
            if (sha1_32(data) == -780414574) {
                break;
            }
        }
        // Index 927 tries -9 through 5, 15 candidates.
        for (int i = -9; i < 6; i++) {
            data[927] = (byte) i;
            if (sha1_32(data) == -397293861) {
                break;
            }
        }
        for (int i = 76; i < 91; i++) {
            data[928] = (byte) i;
            if (sha1_32(data) == -1840716653) {
                break;
            }
        }
        for (int i = -81; i < -73; i++) {
            data[929] = (byte) i;
            if (sha1_32(data) == -2082307524) {
                break;
            }
        }
        // Index 930 tries three values, 66, 67 and 68.
        for (int i = 66; i < 69; i++) {
            data[930] = (byte) i;
            if (sha1_32(data) == 1734088426) {
                break;
            }
        }
        for (int i = -38; i < -14; i++) {
            data[931] = (byte) i;
            if (sha1_32(data) == -1000330379) {
                break;
            }
        }
        for (int i = 84; i < 93; i++) {
            data[932] = (byte) i;
            if (sha1_32(data) == 102366490) {
                break;
            }
        }
        // Index 933 tries -106 through -84, 23 candidates.
        for (int i = -106; i < -83; i++) {
            data[933] = (byte) i;
            if (sha1_32(data) == -1291323563) {
                break;
            }
        }
        for (int i = -105; i < -90; i++) {
            data[934] = (byte) i;
            if (sha1_32(data) == -1833919250) {
                break;
            }
        }
        for (int i = -58; i < -32; i++) {
            data[935] = (byte) i;
            if (sha1_32(data) == -2112025749) {
                break;
            }
        }
        // Index 936 tries 58 through 77, 20 candidates.
        for (int i = 58; i < 78; i++) {
            data[936] = (byte) i;
            if (sha1_32(data) == 1352552102) {
                break;
            }
        }
        for (int i = 78; i < 86; i++) {
            data[937] = (byte) i;
            if (sha1_32(data) == -339523614) {
                break;
            }
        }
        for (int i = 51; i < 69; i++) {
            data[938] = (byte) i;
            if (sha1_32(data) == 1928816096) {
                break;
            }
        }
        // Index 939 tries 112 through 127, 16 candidates.
        for (int i = 112; i < 128; i++) {
            data[939] = (byte) i;
            if (sha1_32(data) == -25991291) {
                break;
            }
        }
        for (int i = 44; i < 65; i++) {
            data[940] = (byte) i;
            if (sha1_32(data) == -372063759) {
                break;
            }
        }
        for (int i = -107; i < -93; i++) {
            data[941] = (byte) i;
            if (sha1_32(data) == -349752109) {
                break;
            }
        }
        // Index 942 tries 4 through 19, 16 candidates.
        for (int i = 4; i < 20; i++) {
            data[942] = (byte) i;
            if (sha1_32(data) == 1267926375) {
                break;
            }
        }
        for (int i = 36; i < 45; i++) {
            data[943] = (byte) i;
            if (sha1_32(data) == 62356662) {
                break;
            }
        }
        // Index 944 tries 114 through 127, 14 candidates.
        for (int i = 114; i < 128; i++) {
            data[944] = (byte) i;
            if (sha1_32(data) == 207530678) {
                break;
            }
        }
        for (int i = -48; i < -26; i++) {
            data[945] = (byte) i;
            if (sha1_32(data) == -1668483268) {
                break;
            }
        }
        // Index 946 tries 97 through 124, 28 candidates.
        for (int i = 97; i < 125; i++) {
            data[946] = (byte) i;
            if (sha1_32(data) == 1141948139) {
                break;
            }
        }
        for (int i = 60; i < 66; i++) {
            data[947] = (byte) i;
            if (sha1_32(data) == 1156923866) {
                break;
            }
        }
        // Index 948 tries -8 through 10, 19 candidates.
        for (int i = -8; i < 11; i++) {
            data[948] = (byte) i;
            if (sha1_32(data) == -1238889964) {
                break;
            }
        }
        for (int i = -117; i < -106; i++) {
            data[949] = (byte) i;
            if (sha1_32(data) == 778326395) {
                break;
            }
        }
        for (int i = -46; i < -25; i++) {
            data[950] = (byte) i;
            if (sha1_32(data) == 879629619) {
                break;
            }
        }
        // Index 951 tries -67 through -56, 12 candidates.
        for (int i = -67; i < -55; i++) {
            data[951] = (byte) i;
            if (sha1_32(data) == -1737896725) {
                break;
            }
        }
        for (int i = 86; i < 102; i++) {
            data[952] = (byte) i;
            if (sha1_32(data) == 762657607) {
                break;
            }
        }
        for (int i = -80; i < -67; i++) {
            data[953] = (byte) i;
            if (sha1_32(data) == 1223309865) {
                break;
            }
        }
        for (int i = -81; i < -66; i++) {
            data[954] = (byte) i;
            if (sha1_32(data) == -1989430922) {
                break;
            }
        }
        // Index 955 tries seven values, 24 to 30.
        for (int i = 24; i < 31; i++) {
            data[955] = (byte) i;
            if (sha1_32(data) == 1788362752) {
                break;
            }
        }
        // Index 956 starts at 24 like index 955 but runs to 40, 17 candidates, and is checked
        // against its own constant.
        for (int i = 24; i < 41; i++) {
            data[956] = (byte) i;
            if (sha1_32(data) == -1190323923) {
                break;
            }
        }
        for (int i = -84; i < -71; i++) {
            data[957] = (byte) i;
            if (sha1_32(data) == 502361278) {
                break;
            }
        }
        // Index 958 tries 91 through 109, 19 candidates.
        for (int i = 91; i < 110; i++) {
            data[958] = (byte) i;
            if (sha1_32(data) == -2102766701) {
                break;
            }
        }
        for (int i = 77; i < 90; i++) {
            data[959] = (byte) i;
            if (sha1_32(data) == 596337121) {
                break;
            }
        }
        for (int i = 6; i < 29; i++) {
            data[960] = (byte) i;
            if (sha1_32(data) == 65440873) {
                break;
            }
        }
        // Index 961 tries -43 through -22, 22 candidates.
        for (int i = -43; i < -21; i++) {
            data[961] = (byte) i;
            if (sha1_32(data) == -234216702) {
                break;
            }
        }
        for (int i = 96; i < 117; i++) {
            data[962] = (byte) i;
            if (sha1_32(data) == -110226639) {
                break;
            }
        }
        for (int i = -75; i < -59; i++) {
            data[963] = (byte) i;
            if (sha1_32(data) == -770523007) {
                break;
            }
        }
        // Index 964 tries -80 through -64, 17 candidates.
        for (int i = -80; i < -63; i++) {
            data[964] = (byte) i;
            if (sha1_32(data) == 68667870) {
                break;
            }
        }
        for (int i = 4; i < 17; i++) {
            data[965] = (byte) i;
            if (sha1_32(data) == -675223230) {
                break;
            }
        }
        for (int i = 114; i < 128; i++) {
            data[966] = (byte) i;
            if (sha1_32(data) == 153756544) {
                break;
            }
        }
        // Index 967 tries four values, -77 to -74.
        for (int i = -77; i < -73; i++) {
            data[967] = (byte) i;
            if (sha1_32(data) == -1294506826) {
                break;
            }
        }
        // Index 968 tries -2 through 18, 21 candidates.
        for (int i = -2; i < 19; i++) {
            data[968] = (byte) i;
            if (sha1_32(data) == 130707840) {
                break;
            }
        }
        for (int i = 57; i < 76; i++) {
            data[969] = (byte) i;
            if (sha1_32(data) == 907472917) {
                break;
            }
        }
        for (int i = 6; i < 19; i++) {
            data[970] = (byte) i;
            if (sha1_32(data) == 1877234422) {
                break;
            }
        }
        // Index 971 tries -78 through -59, 20 candidates.
        for (int i = -78; i < -58; i++) {
            data[971] = (byte) i;
            if (sha1_32(data) == 236057824) {
                break;
            }
        }
        for (int i = -113; i < -99; i++) {
            data[972] = (byte) i;
            if (sha1_32(data) == -126045206) {
                break;
            }
        }
        // Index 973 tries six values, -37 to -32.
        for (int i = -37; i < -31; i++) {
            data[973] = (byte) i;
            if (sha1_32(data) == 607357053) {
                break;
            }
        }
        for (int i = 101; i < 115; i++) {
            data[974] = (byte) i;
            if (sha1_32(data) == -1866805132) {
                break;
            }
        }
        // Index 975 tries four values, 124 to 127.
        for (int i = 124; i < 128; i++) {
            data[975] = (byte) i;
            if (sha1_32(data) == 312516560) {
                break;
            }
        }
        for (int i = 56; i < 81; i++) {
            data[976] = (byte) i;
            if (sha1_32(data) == 1443561337) {
                break;
            }
        }
        for (int i = 53; i < 64; i++) {
            data[977] = (byte) i;
            if (sha1_32(data) == 504638813) {
                break;
            }
        }
        // Index 978 tries -56 through -33, 24 candidates.
        for (int i = -56; i < -32; i++) {
            data[978] = (byte) i;
            if (sha1_32(data) == -189365904) {
                break;
            }
        }
        for (int i = 87; i < 111; i++) {
            data[979] = (byte) i;
            if (sha1_32(data) == -590291671) {
                break;
            }
        }
        for (int i = -69; i < -45; i++) {
            data[980] = (byte) i;
            if (sha1_32(data) == -154468531) {
                break;
            }
        }
        // Index 981 tries -128 through -116, 13 candidates.
        for (int i = -128; i < -115; i++) {
            data[981] = (byte) i;
            if (sha1_32(data) == 1950450221) {
                break;
            }
        }
        // Index 982 tries -128 through -121, 8 candidates.
        for (int i = -128; i < -120; i++) {
            data[982] = (byte) i;
            if (sha1_32(data) == 1715105236) {
                break;
            }
        }
        for (int i = 36; i < 50; i++) {
            data[983] = (byte) i;
            if (sha1_32(data) == 162075278) {
                break;
            }
        }
        for (int i = -81; i < -73; i++) {
            data[984] = (byte) i;
            if (sha1_32(data) == 1840310253) {
                break;
            }
        }
        // Index 985 tries -35 through -20, 16 candidates.
        for (int i = -35; i < -19; i++) {
            data[985] = (byte) i;
            if (sha1_32(data) == -117348567) {
                break;
            }
        }
        // Index 986 tries five values, -52 to -48.
        for (int i = -52; i < -47; i++) {
            data[986] = (byte) i;
            if (sha1_32(data) == -249712799) {
                break;
            }
        }
        for (int i = -43; i < -19; i++) {
            data[987] = (byte) i;
            if (sha1_32(data) == -824010492) {
                break;
            }
        }
        for (int i = 73; i < 86; i++) {
            data[988] = (byte) i;
            if (sha1_32(data) == -374870644) {
                break;
            }
        }
        for (int i = 67; i < 81; i++) {
            data[989] = (byte) i;
            if (sha1_32(data) == -1465363983) {
                break;
            }
        }
        // Index 990 tries 30 through 53, 24 candidates.
        for (int i = 30; i < 54; i++) {
            data[990] = (byte) i;
            if (sha1_32(data) == -1359867622) {
                break;
            }
        }
        for (int i = 94; i < 112; i++) {
            data[991] = (byte) i;
            if (sha1_32(data) == 1047952395) {
                break;
            }
        }
        for (int i = -109; i < -92; i++) {
            data[992] = (byte) i;
            if (sha1_32(data) == -703918385) {
                break;
            }
        }
        // Index 993 tries 33 through 50, 18 candidates.
        for (int i = 33; i < 51; i++) {
            data[993] = (byte) i;
            if (sha1_32(data) == -2121050502) {
                break;
            }
        }
        for (int i = -123; i < -103; i++) {
            data[994] = (byte) i;
            if (sha1_32(data) == 1304827149) {
                break;
            }
        }
        // Index 995 tries -16 through -8, 9 candidates.
        for (int i = -16; i < -7; i++) {
            data[995] = (byte) i;
            if (sha1_32(data) == 1175728457) {
                break;
            }
        }
        for (int i = -128; i < -118; i++) {
            data[996] = (byte) i;
            if (sha1_32(data) == 1045994451) {
                break;
            }
        }
        for (int i = -62; i < -47; i++) {
            data[997] = (byte) i;
            if (sha1_32(data) == 898115714) {
                break;
            }
        }
        // Index 998 tries 20 through 30, 11 candidates.
        for (int i = 20; i < 31; i++) {
            data[998] = (byte) i;
            if (sha1_32(data) == 1152204772) {
                break;
            }
        }
        for (int i = 102; i < 119; i++) {
            data[999] = (byte) i;
            if (sha1_32(data) == -779278496) {
                break;
            }
        }
        // Index 1000 tries six values, 66 to 71; when it is checked, 1000 bytes are fixed and 168
        // zeros remain after it.
        for (int i = 66; i < 72; i++) {
            data[1000] = (byte) i;
            if (sha1_32(data) == 1616118561) {
                break;
            }
        }
        // Index 1001 tries 7 through 30, 24 candidates.
        for (int i = 7; i < 31; i++) {
            data[1001] = (byte) i;
            if (sha1_32(data) == 96467116) {
                break;
            }
        }
        // Index 1002 tries five values, 19 to 23.
        for (int i = 19; i < 24; i++) {
            data[1002] = (byte) i;
            if (sha1_32(data) == 1143683670) {
                break;
            }
        }
        for (int i = -128; i < -113; i++) {
            data[1003] = (byte) i;
            if (sha1_32(data) == -1454899804) {
                break;
            }
        }
        for (int i = 33; i < 56; i++) {
            data[1004] = (byte) i;
            if (sha1_32(data) == -1804991252) {
                break;
            }
        }
        // Index 1005 tries seven values, 94 to 100.
        for (int i = 94; i < 101; i++) {
            data[1005] = (byte) i;
            if (sha1_32(data) == 449299630) {
                break;
            }
        }
        for (int i = -65; i < -50; i++) {
            data[1006] = (byte) i;
            if (sha1_32(data) == 2124435784) {
                break;
            }
        }
        // Index 1007 tries -4 through 6, 11 candidates.
        for (int i = -4; i < 7; i++) {
            data[1007] = (byte) i;
            if (sha1_32(data) == 946302639) {
                break;
            }
        }
        for (int i = 8; i < 15; i++) {
            data[1008] = (byte) i;
            if (sha1_32(data) == -132370253) {
                break;
            }
        }
        // Index 1009 tries 18 through 40, 23 candidates.
        for (int i = 18; i < 41; i++) {
            data[1009] = (byte) i;
            if (sha1_32(data) == -2128385429) {
                break;
            }
        }
        for (int i = -127; i < -110; i++) {
            data[1010] = (byte) i;
            if (sha1_32(data) == -303624130) {
                break;
            }
        }
        for (int i = -113; i < -95; i++) {
            data[1011] = (byte) i;
            if (sha1_32(data) == 299172490) {
                break;
            }
        }
        // Index 1012 tries -98 through -78, 21 candidates.
        for (int i = -98; i < -77; i++) {
            data[1012] = (byte) i;
            if (sha1_32(data) == 468088444) {
                break;
            }
        }
        for (int i = 69; i < 88; i++) {
            data[1013] = (byte) i;
            if (sha1_32(data) == -446839058) {
                break;
            }
        }
        for (int i = -51; i < -35; i++) {
            data[1014] = (byte) i;
            if (sha1_32(data) == 1833742170) {
                break;
            }
        }
        for (int i = -123; i < -106; i++) {
            data[1015] = (byte) i;
            if (sha1_32(data) == 1154703836) {
                break;
            }
        }
        // Index 1016 tries -52 through -44, 9 candidates.
        for (int i = -52; i < -43; i++) {
            data[1016] = (byte) i;
            if (sha1_32(data) == -108959474) {
                break;
            }
        }
        for (int i = 22; i < 36; i++) {
            data[1017] = (byte) i;
            if (sha1_32(data) == 396390783) {
                break;
            }
        }
        for (int i = -127; i < -115; i++) {
            data[1018] = (byte) i;
            if (sha1_32(data) == -1935233996) {
                break;
            }
        }
        // Index 1019 tries -11 through 5, 17 candidates.
        for (int i = -11; i < 6; i++) {
            data[1019] = (byte) i;
            if (sha1_32(data) == 630303928) {
                break;
            }
        }
        for (int i = -54; i < -28; i++) {
            data[1020] = (byte) i;
            if (sha1_32(data) == -1226404098) {
                break;
            }
        }
        // Index 1021 tries three values, 23, 24 and 25.
        for (int i = 23; i < 26; i++) {
            data[1021] = (byte) i;
            if (sha1_32(data) == 1581154415) {
                break;
            }
        }
        for (int i = 33; i < 53; i++) {
            data[1022] = (byte) i;
            if (sha1_32(data) == 720590389) {
                break;
            }
        }
        for (int i = -90; i < -74; i++) {
            data[1023] = (byte) i;
            if (sha1_32(data) == -1929780776) {
                break;
            }
        }
        // Index 1024 tries 96 through 113, 18 candidates.
        for (int i = 96; i < 114; i++) {
            data[1024] = (byte) i;
            if (sha1_32(data) == -1281556368) {
                break;
            }
        }
        for (int i = -39; i < -20; i++) {
            data[1025] = (byte) i;
            if (sha1_32(data) == -754349708) {
                break;
            }
        }
        // Index 1026 tries -13 through 3, 17 candidates.
        for (int i = -13; i < 4; i++) {
            data[1026] = (byte) i;
            if (sha1_32(data) == 820655165) {
                break;
            }
        }
        for (int i = 12; i < 28; i++) {
            data[1027] = (byte) i;
            if (sha1_32(data) == 1133784316) {
                break;
            }
        }
        for (int i = 80; i < 95; i++) {
            data[1028] = (byte) i;
            if (sha1_32(data) == 1450842381) {
                break;
            }
        }
        // Index 1029 tries 17 through 35, 19 candidates.
        for (int i = 17; i < 36; i++) {
            data[1029] = (byte) i;
            if (sha1_32(data) == -954755441) {
                break;
            }
        }
        for (int i = 70; i < 80; i++) {
            data[1030] = (byte) i;
            if (sha1_32(data) == -139862523) {
                break;
            }
        }
        for (int i = -126; i < -114; i++) {
            data[1031] = (byte) i;
            if (sha1_32(data) == -54695933) {
                break;
            }
        }
        for (int i = 94; i < 111; i++) {
            data[1032] = (byte) i;
            if (sha1_32(data) == -478212478) {
                break;
            }
        }
        // Index 1033 starts at 0 and runs to 13, 14 candidates; the first check repeats the hash
        // of the array before this loop.
        for (int i = 0; i < 14; i++) {
            data[1033] = (byte) i;
            if (sha1_32(data) == -586470513) {
                break;
            }
        }
        for (int i = -112; i < -97; i++) {
            data[1034] = (byte) i;
            if (sha1_32(data) == -836552744) {
                break;
            }
        }
        // Index 1035 tries seven values, 93 to 99.
        for (int i = 93; i < 100; i++) {
            data[1035] = (byte) i;
            if (sha1_32(data) == -41247450) {
                break;
            }
        }
        for (int i = -122; i < -108; i++) {
            data[1036] = (byte) i;
            if (sha1_32(data) == -1521534633) {
                break;
            }
        }
        for (int i = 73; i < 91; i++) {
            data[1037] = (byte) i;
            if (sha1_32(data) == 987018707) {
                break;
            }
        }
        // Index 1038 tries 0 through 8, 9 candidates.
        for (int i = 0; i < 9; i++) {
            data[1038] = (byte) i;
            if (sha1_32(data) == 235054884) {
                break;
            }
        }
        for (int i = -97; i < -78; i++) {
            data[1039] = (byte) i;
            if (sha1_32(data) == 1380381826) {
                break;
            }
        }
        // Index 1040 tries 59 through 81, 23 candidates.
        for (int i = 59; i < 82; i++) {
            data[1040] = (byte) i;
            if (sha1_32(data) == -658341401) {
                break;
            }
        }
        for (int i = 43; i < 63; i++) {
            data[1041] = (byte) i;
            if (sha1_32(data) == -1302601628) {
                break;
            }
        }
        for (int i = 16; i < 39; i++) {
            data[1042] = (byte) i;
            if (sha1_32(data) == -1311453609) {
                break;
            }
        }
        // Index 1043 tries 0 through 13, 14 candidates, the same span as index 1033.
        for (int i = 0; i < 14; i++) {
            data[1043] = (byte) i;
            if (sha1_32(data) == -1026396609) {
                break;
            }
        }
        for (int i = 116; i < 127; i++) {
            data[1044] = (byte) i;
            if (sha1_32(data) == 1217788488) {
                break;
            }
        }
        for (int i = 90; i < 105; i++) {
            data[1045] = (byte) i;
            if (sha1_32(data) == -1630256159) {
                break;
            }
        }
        for (int i = -105; i < -87; i++) {
            data[1046] = (byte) i;
            if (sha1_32(data) == 1343276335) {
                break;
            }
        }
        // Index 1047 tries -114 through -89, 26 candidates.
        for (int i = -114; i < -88; i++) {
            data[1047] = (byte) i;
            if (sha1_32(data) == -200088985) {
                break;
            }
        }
        // Index 1048 tries 62 through 87, 26 candidates.
        for (int i = 62; i < 88; i++) {
            data[1048] = (byte) i;
            if (sha1_32(data) == -1462285333) {
                break;
            }
        }
        for (int i = 78; i < 96; i++) {
            data[1049] = (byte) i;
            if (sha1_32(data) == -4688171) {
                break;
            }
        }
        // Index 1050 tries -9 through 8, 18 candidates.
        for (int i = -9; i < 9; i++) {
            data[1050] = (byte) i;
            if (sha1_32(data) == -1807960246) {
                break;
            }
        }
        for (int i = 26; i < 45; i++) {
            data[1051] = (byte) i;
            if (sha1_32(data) == -1536227203) {
                break;
            }
        }
        for (int i = 91; i < 113; i++) {
            data[1052] = (byte) i;
            if (sha1_32(data) == -945821612) {
                break;
            }
        }
        // Index 1053 tries seven values, 69 to 75.
        for (int i = 69; i < 76; i++) {
            data[1053] = (byte) i;
            if (sha1_32(data) == -1637685412) {
                break;
            }
        }
        for (int i = 70; i < 83; i++) {
            data[1054] = (byte) i;
            if (sha1_32(data) == -2001625041) {
                break;
            }
        }
        // Index 1055 tries 2 through 11, 10 candidates.
        for (int i = 2; i < 12; i++) {
            data[1055] = (byte) i;
            if (sha1_32(data) == 1751140392) {
                break;
            }
        }
        for (int i = -72; i < -60; i++) {
            data[1056] = (byte) i;
            if (sha1_32(data) == -333658323) {
                break;
            }
        }
        for (int i = -61; i < -53; i++) {
            data[1057] = (byte) i;
            if (sha1_32(data) == -843924418) {
                break;
            }
        }
        // Index 1058 tries seven values, 90 to 96.
        for (int i = 90; i < 97; i++) {
            data[1058] = (byte) i;
            if (sha1_32(data) == -1790128148) {
                break;
            }
        }
        for (int i = -91; i < -79; i++) {
            data[1059] = (byte) i;
            if (sha1_32(data) == -1233536718) {
                break;
            }
        }
        // Index 1060 tries five values, 74 to 78.
        for (int i = 74; i < 79; i++) {
            data[1060] = (byte) i;
            if (sha1_32(data) == 688402455) {
                break;
            }
        }
        for (int i = -69; i < -46; i++) {
            data[1061] = (byte) i;
            if (sha1_32(data) == -1758162197) {
                break;
            }
        }
        // Index 1062 tries 115 through 127, 13 candidates.
        for (int i = 115; i < 128; i++) {
            data[1062] = (byte) i;
            if (sha1_32(data) == 678377567) {
                break;
            }
        }
        for (int i = -100; i < -91; i++) {
            data[1063] = (byte) i;
            if (sha1_32(data) == -950179473) {
                break;
            }
        }
        // Index 1064 tries -1 through 13, 15 candidates.
        for (int i = -1; i < 14; i++) {
            data[1064] = (byte) i;
            if (sha1_32(data) == 1685952546) {
                break;
            }
        }
        for (int i = 51; i < 67; i++) {
            data[1065] = (byte) i;
            if (sha1_32(data) == -532938238) {
                break;
            }
        }
        for (int i = -66; i < -42; i++) {
            data[1066] = (byte) i;
            if (sha1_32(data) == -736153584) {
                break;
            }
        }
        // Index 1067 tries -108 through -87, 22 candidates.
        for (int i = -108; i < -86; i++) {
            data[1067] = (byte) i;
            if (sha1_32(data) == -2144556999) {
                break;
            }
        }
        for (int i = 107; i < 128; i++) {
            data[1068] = (byte) i;
            if (sha1_32(data) == -1254248565) {
                break;
            }
        }
        // Index 1069 tries -6 through 8, 15 candidates.
        for (int i = -6; i < 9; i++) {
            data[1069] = (byte) i;
            if (sha1_32(data) == -56158292) {
                break;
            }
        }
        for (int i = 107; i < 128; i++) {
            data[1070] = (byte) i;
            if (sha1_32(data) == 255591912) {
                break;
            }
        }
        // Index 1071 tries -24 through -1; 0 is outside the range, so the byte never stays zero
        // here.
        for (int i = -24; i < 0; i++) {
            data[1071] = (byte) i;
            if (sha1_32(data) == 1395969544) {
                break;
            }
        }
        for (int i = -28; i < -17; i++) {
            data[1072] = (byte) i;
            if (sha1_32(data) == 1805423886) {
                break;
            }
        }
        for (int i = 101; i < 118; i++) {
            data[1073] = (byte) i;
            if (sha1_32(data) == 486077242) {
                break;
            }
        }
        // Index 1074 tries 48 through 67, 20 candidates.
        for (int i = 48; i < 68; i++) {
            data[1074] = (byte) i;
            if (sha1_32(data) == 951084218) {
                break;
            }
        }
        for (int i = -65; i < -52; i++) {
            data[1075] = (byte) i;
            if (sha1_32(data) == -1683438070) {
                break;
            }
        }
        for (int i = -122; i < -103; i++) {
            data[1076] = (byte) i;
            if (sha1_32(data) == -473485522) {
                break;
            }
        }
        // Index 1077 tries -51 through -38, 14 candidates.
        for (int i = -51; i < -37; i++) {
            data[1077] = (byte) i;
            if (sha1_32(data) == -1452253305) {
                break;
            }
        }
        for (int i = 89; i < 99; i++) {
            data[1078] = (byte) i;
            if (sha1_32(data) == -2113970919) {
                break;
            }
        }
        for (int i = -78; i < -64; i++) {
            data[1079] = (byte) i;
            if (sha1_32(data) == 803528960) {
                break;
            }
        }
        // Index 1080 tries 103 through 117, 15 candidates.
        for (int i = 103; i < 118; i++) {
            data[1080] = (byte) i;
            if (sha1_32(data) == 1107632315) {
                break;
            }
        }
        for (int i = -46; i < -25; i++) {
            data[1081] = (byte) i;
            if (sha1_32(data) == -743195505) {
                break;
            }
        }
        for (int i = 49; i < 57; i++) {
            data[1082] = (byte) i;
            if (sha1_32(data) == -24321636) {
                break;
            }
        }
        // Index 1083 tries 53 through 62, 10 candidates.
        for (int i = 53; i < 63; i++) {
            data[1083] = (byte) i;
            if (sha1_32(data) == -1835119279) {
                break;
            }
        }
        for (int i = -104; i < -90; i++) {
            data[1084] = (byte) i;
            if (sha1_32(data) == 1554593862) {
                break;
            }
        }
        for (int i = 85; i < 102; i++) {
            data[1085] = (byte) i;
            if (sha1_32(data) == -2091462137) {
                break;
            }
        }
        for (int i = 83; i < 99; i++) {
            data[1086] = (byte) i;
            if (sha1_32(data) == -1259400927) {
                break;
            }
        }
        // Index 1087 tries four values, 77 to 80.
        for (int i = 77; i < 81; i++) {
            data[1087] = (byte) i;
            if (sha1_32(data) == 54107721) {
                break;
            }
        }
        for (int i = -57; i < -45; i++) {
            data[1088] = (byte) i;
            if (sha1_32(data) == 839304180) {
                break;
            }
        }
        for (int i = -74; i < -65; i++) {
            data[1089] = (byte) i;
            if (sha1_32(data) == -1434850612) {
                break;
            }
        }
        // Index 1090 tries six values, -128 to -123.
        for (int i = -128; i < -122; i++) {
            data[1090] = (byte) i;
            if (sha1_32(data) == -1817573284) {
                break;
            }
        }
        for (int i = 44; i < 68; i++) {
            data[1091] = (byte) i;
            if (sha1_32(data) == -1907486087) {
                break;
            }
        }
        // Index 1092 tries five values, -61 to -57.
        for (int i = -61; i < -56; i++) {
            data[1092] = (byte) i;
            if (sha1_32(data) == -143047522) {
                break;
            }
        }
        for (int i = -96; i < -83; i++) {
            data[1093] = (byte) i;
            if (sha1_32(data) == -752117356) {
                break;
            }
        }
        for (int i = -99; i < -86; i++) {
            data[1094] = (byte) i;
            if (sha1_32(data) == 693010608) {
                break;
            }
        }
        // Index 1095 tries -10 through 1, 12 candidates.
        for (int i = -10; i < 2; i++) {
            data[1095] = (byte) i;
            if (sha1_32(data) == -1996935715) {
                break;
            }
        }
        // Index 1096 tries five values, -36 to -32.
        for (int i = -36; i < -31; i++) {
            data[1096] = (byte) i;
            if (sha1_32(data) == -1825257944) {
                break;
            }
        }
        for (int i = 107; i < 126; i++) {
            data[1097] = (byte) i;
            if (sha1_32(data) == -1741742896) {
                break;
            }
        }
        for (int i = -95; i < -84; i++) {
            data[1098] = (byte) i;
            if (sha1_32(data) == 1725875210) {
                break;
            }
        }
        for (int i = -43; i < -23; i++) {
            data[1099] = (byte) i;
            if (sha1_32(data) == -1444551220) {
                break;
            }
        }
        // Index 1100 tries -13 through 8, 22 candidates; 68 zero bytes still follow it when it is
        // checked.
        for (int i = -13; i < 9; i++) {
            data[1100] = (byte) i;
            if (sha1_32(data) == 438345325) {
                break;
            }
        }
        // Index 1101 tries -75 through -49, 27 candidates.
        for (int i = -75; i < -48; i++) {
            data[1101] = (byte) i;
            if (sha1_32(data) == 1378413312) {
                break;
            }
        }
        for (int i = -60; i < -34; i++) {
            data[1102] = (byte) i;
            if (sha1_32(data) == 685096429) {
                break;
            }
        }
        for (int i = -81; i < -61; i++) {
            data[1103] = (byte) i;
            if (sha1_32(data) == -208157900) {
                break;
            }
        }
        // Index 1104 tries 60 through 84, 25 candidates.
        for (int i = 60; i < 85; i++) {
            data[1104] = (byte) i;
            if (sha1_32(data) == -1051169241) {
                break;
            }
        }
        for (int i = 71; i < 77; i++) {
            data[1105] = (byte) i;
            if (sha1_32(data) == 429623579) {
                break;
            }
        }
        for (int i = 1; i < 22; i++) {
            data[1106] = (byte) i;
            if (sha1_32(data) == 374472983) {
                break;
            }
        }
        for (int i = -106; i < -93; i++) {
            data[1107] = (byte) i;
            if (sha1_32(data) == -1643288824) {
                break;
            }
        }
        // Index 1108 tries six values, 37 to 42.
        for (int i = 37; i < 43; i++) {
            data[1108] = (byte) i;
            if (sha1_32(data) == 1981560499) {
                break;
            }
        }
        for (int i = 39; i < 62; i++) {
            data[1109] = (byte) i;
            if (sha1_32(data) == 2024716254) {
                break;
            }
        }
        for (int i = 67; i < 81; i++) {
            data[1110] = (byte) i;
            if (sha1_32(data) == -775214699) {
                break;
            }
        }
        for (int i = 7; i < 20; i++) {
            data[1111] = (byte) i;
            if (sha1_32(data) == -1402140620) {
                break;
            }
        }
        // Index 1112 tries -17 through 3, 21 candidates.
        for (int i = -17; i < 4; i++) {
            data[1112] = (byte) i;
            if (sha1_32(data) == -638269257) {
                break;
            }
        }
        for (int i = 73; i < 83; i++) {
            data[1113] = (byte) i;
            if (sha1_32(data) == -1479958823) {
                break;
            }
        }
        for (int i = -50; i < -31; i++) {
            data[1114] = (byte) i;
            if (sha1_32(data) == 930930843) {
                break;
            }
        }
        // Index 1115 tries -3 through 12, 16 candidates.
        for (int i = -3; i < 13; i++) {
            data[1115] = (byte) i;
            if (sha1_32(data) == -119321043) {
                break;
            }
        }
        for (int i = 57; i < 65; i++) {
            data[1116] = (byte) i;
            if (sha1_32(data) == -380588685) {
                break;
            }
        }
        for (int i = 16; i < 26; i++) {
            data[1117] = (byte) i;
            if (sha1_32(data) == -1484560821) {
                break;
            }
        }
        // Index 1118 has two candidates, -98 and -97.
        for (int i = -98; i < -96; i++) {
            data[1118] = (byte) i;
            if (sha1_32(data) == -1086042840) {
                break;
            }
        }
        // Index 1119 tries 95 through 118, 24 candidates.
        for (int i = 95; i < 119; i++) {
            data[1119] = (byte) i;
            if (sha1_32(data) == 398651269) {
                break;
            }
        }
        for (int i = -20; i < -2; i++) {
            data[1120] = (byte) i;
            if (sha1_32(data) == -2129025219) {
                break;
            }
        }
        for (int i = -12; i < 5; i++) {
            data[1121] = (byte) i;
            if (sha1_32(data) == 2063693152) {
                break;
            }
        }
        // Index 1122 tries 69 through 96, 28 candidates.
        for (int i = 69; i < 97; i++) {
            data[1122] = (byte) i;
            if (sha1_32(data) == 1686838061) {
                break;
            }
        }
        // Index 1123 tries -128 through -105, 24 candidates.
        for (int i = -128; i < -104; i++) {
            data[1123] = (byte) i;
            if (sha1_32(data) == 39745509) {
                break;
            }
        }
        for (int i = -78; i < -56; i++) {
            data[1124] = (byte) i;
            if (sha1_32(data) == -865282548) {
                break;
            }
        }
        for (int i = 66; i < 81; i++) {
            data[1125] = (byte) i;
            if (sha1_32(data) == 40140716) {
                break;
            }
        }
        for (int i = -128; i < -112; i++) {
            data[1126] = (byte) i;
            if (sha1_32(data) == -1412356490) {
                break;
            }
        }
        for (int i = -5; i < 2; i++) {
            data[1127] = (byte) i;
            if (sha1_32(data) == -1412356490) {
                break;
            }
        }
        // Index 1128 tries 111 through 127, 17 candidates; its check includes indexes 1126 and
        // 1127 as the two loops above left them.
        for (int i = 111; i < 128; i++) {
            data[1128] = (byte) i;
            if (sha1_32(data) == 1910290407) {
                break;
            }
        }
        for (int i = -84; i < -64; i++) {
            data[1129] = (byte) i;
            if (sha1_32(data) == 139219974) {
                break;
            }
        }
        for (int i = -17; i < -7; i++) {
            data[1130] = (byte) i;
            if (sha1_32(data) == -1593443921) {
                break;
            }
        }
        for (int i = -56; i < -31; i++) {
            data[1131] = (byte) i;
            if (sha1_32(data) == 1935778678) {
                break;
            }
        }
        // Index 1132 tries three values, -38, -37 and -36.
        for (int i = -38; i < -35; i++) {
            data[1132] = (byte) i;
            if (sha1_32(data) == 96395403) {
                break;
            }
        }
        for (int i = -86; i < -72; i++) {
            data[1133] = (byte) i;
            if (sha1_32(data) == 1743504074) {
                break;
            }
        }
        for (int i = 52; i < 71; i++) {
            data[1134] = (byte) i;
            if (sha1_32(data) == -427251029) {
                break;
            }
        }
        // Index 1135 tries 57 through 69, 13 candidates.
        for (int i = 57; i < 70; i++) {
            data[1135] = (byte) i;
            if (sha1_32(data) == 570473584) {
                break;
            }
        }
        for (int i = -26; i < -9; i++) {
            data[1136] = (byte) i;
            if (sha1_32(data) == -697516937) {
                break;
            }
        }
        for (int i = 89; i < 111; i++) {
            data[1137] = (byte) i;
            if (sha1_32(data) == -1478886022) {
                break;
            }
        }
        // Index 1138 tries -54 through -37, 18 candidates.
        for (int i = -54; i < -36; i++) {
            data[1138] = (byte) i;
            if (sha1_32(data) == -311012522) {
                break;
            }
        }
        for (int i = -22; i < -2; i++) {
            data[1139] = (byte) i;
            if (sha1_32(data) == -1979114278) {
                break;
            }
        }
        for (int i = 46; i < 55; i++) {
            data[1140] = (byte) i;
            if (sha1_32(data) == 1163097149) {
                break;
            }
        }
        // Index 1141 tries seven values, 15 to 21.
        for (int i = 15; i < 22; i++) {
            data[1141] = (byte) i;
            if (sha1_32(data) == -2053849782) {
                break;
            }
        }
        // Index 1142 tries four values, 124 to 127.
        for (int i = 124; i < 128; i++) {
            data[1142] = (byte) i;
            if (sha1_32(data) == 714541765) {
                break;
            }
        }
        for (int i = -105; i < -93; i++) {
            data[1143] = (byte) i;
            if (sha1_32(data) == 1886654308) {
                break;
            }
        }
        // Index 1144 tries -76 through -50, 27 candidates.
        for (int i = -76; i < -49; i++) {
            data[1144] = (byte) i;
            if (sha1_32(data) == -2078849289) {
                break;
            }
        }
        for (int i = -86; i < -67; i++) {
            data[1145] = (byte) i;
            if (sha1_32(data) == 2111748802) {
                break;
            }
        }
        for (int i = -79; i < -64; i++) {
            data[1146] = (byte) i;
            if (sha1_32(data) == -951377154) {
                break;
            }
        }
        // Index 1147 tries 9 through 20, 12 candidates.
        for (int i = 9; i < 21; i++) {
            data[1147] = (byte) i;
            if (sha1_32(data) == 165924459) {
                break;
            }
        }
        for (int i = -14; i < 7; i++) {
            data[1148] = (byte) i;
            if (sha1_32(data) == -1387049432) {
                break;
            }
        }
        // Index 1149 tries 12 through 40, 29 candidates.
        for (int i = 12; i < 41; i++) {
            data[1149] = (byte) i;
            if (sha1_32(data) == -953071094) {
                break;
            }
        }
        for (int i = -66; i < -51; i++) {
            data[1150] = (byte) i;
            if (sha1_32(data) == -1357980248) {
                break;
            }
        }
        // Index 1151 tries 109 through 127, 19 candidates.
        for (int i = 109; i < 128; i++) {
            data[1151] = (byte) i;
            if (sha1_32(data) == -1369077942) {
                break;
            }
        }
        for (int i = -128; i < -113; i++) {
            data[1152] = (byte) i;
            if (sha1_32(data) == 129867545) {
                break;
            }
        }
        // Index 1153's range holds only -122, so the byte becomes -122 (0x86) regardless of the
        // comparison.
        for (int i = -122; i < -121; i++) {
            data[1153] = (byte) i;
            if (sha1_32(data) == -1016502153) {
                break;
            }
        }
        // Index 1154 tries -84 through -58, 27 candidates.
        for (int i = -84; i < -57; i++) {
            data[1154] = (byte) i;
            if (sha1_32(data) == -996239470) {
                break;
            }
        }
        // Index 1155 tries -70 through -55, 16 candidates.
        for (int i = -70; i < -54; i++) {
            data[1155] = (byte) i;
            if (sha1_32(data) == -319683137) {
                break;
            }
        }
        for (int i = 11; i < 27; i++) {
            data[1156] = (byte) i;
            if (sha1_32(data) == 131097577) {
                break;
            }
        }
        // Index 1157 uses the same range as index 1155, -70 to -55, but compares against a
        // different constant.
        for (int i = -70; i < -54; i++) {
            data[1157] = (byte) i;
            if (sha1_32(data) == -1637413201) {
                break;
            }
        }
        // Index 1158 tries -69 through -41, 29 candidates.
        for (int i = -69; i < -40; i++) {
            data[1158] = (byte) i;
            if (sha1_32(data) == -1039094393) {
                break;
            }
        }
        for (int i = -90; i < -81; i++) {
            data[1159] = (byte) i;
            if (sha1_32(data) == 759447453) {
                break;
            }
        }
        for (int i = -45; i < -31; i++) {
            data[1160] = (byte) i;
            if (sha1_32(data) == -958932480) {
                break;
            }
        }
        // Index 1161 tries -2 through 14, 17 candidates.
        for (int i = -2; i < 15; i++) {
            data[1161] = (byte) i;
            if (sha1_32(data) == 1458736101) {
                break;
            }
        }
        for (int i = 44; i < 57; i++) {
            data[1162] = (byte) i;
            if (sha1_32(data) == -952088600) {
                break;
            }
        }
        for (int i = 45; i < 67; i++) {
            data[1163] = (byte) i;
            if (sha1_32(data) == -400637067) {
                break;
            }
        }
        // Index 1164 tries -46 through -37, 10 candidates.
        for (int i = -46; i < -36; i++) {
            data[1164] = (byte) i;
            if (sha1_32(data) == -1948010206) {
                break;
            }
        }
        for (int i = -123; i < -115; i++) {
            data[1165] = (byte) i;
            if (sha1_32(data) == -731726463) {
                break;
            }
        }
        // Index 1166 tries -111 through -91, 21 candidates.
        for (int i = -111; i < -90; i++) {
            data[1166] = (byte) i;
            if (sha1_32(data) == 1283503699) {
                break;
            }
        }
        // Index 1167 tries -16 through 2, 19 candidates; only one zero byte, index 1168, still
        // follows it.
        for (int i = -16; i < 3; i++) {
            data[1167] = (byte) i;
            if (sha1_32(data) == -1826946155) {
                break;
            }
        }
        // Index 1168 is the last position, so no zero tail remains: this checksum covers the array
        // exactly as it will be returned. It tries -103 through -85, 19 candidates.
        for (int i = -103; i < -84; i++) {
            data[1168] = (byte) i;
            // A match here means the final digest of the complete array begins with this
            // constant's four bytes.
            if (sha1_32(data) == -1445348142) {
                break;
            }
        }
        // The array is returned as filled. A byte whose search found no match holds the last value
        // of its range, and nothing here reports which bytes matched, so the caller gets 1169
        // bytes either way.
        return data;
    }
}
