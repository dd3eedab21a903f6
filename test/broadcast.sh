#!/usr/bin/env bash
# Builds all, runs both hosts and checks what each sender is shown.
cd "$(dirname "$0")/.."
mvn -q -f stubs/pom.xml install dependency:build-classpath -Dmdep.outputFile=target/classpath && mvn -q package || exit 1
prefix='§8§l┃ §c§l! §8• §7'
passed=0 failed=0

check() { # what, then a command that succeeds when it holds
    if "${@:2}"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED: $1"; fi
}
sees() { # sender, lines it is shown one after another
    [[ $'\n'$(grep "^\[$1\] " <<<"$out" | cut -d' ' -f2-; echo .) == *$'\n'"$2"$'\n'* ]]
}
nobody_sees() {
    ! grep -q "$1" <<<"$out"
}

for host in bungee spigot; do
    [ $host = bungee ] && more=$'\nalice /bc Again &aall' || more=
    out=$(java -cp "stubs/target/classes:$(cat stubs/target/classpath)" example.Host $host target alice=broadcaster.broadcast bob <<<$'alice /broadcast Hello &cworld\nalice /broadcast\nbob /broadcast secret\nconsole /broadcast quiet'"$more")
    check "$host banner" sees console '§7version§8: §c1.0 §8| §7developed by §cexampledev'
    for sender in console alice bob; do
        check "$host broadcast to $sender" sees $sender $'\n'"${prefix}Hello §cworld "$'\n'
    done
    check "$host usage, not after broadcast" sees alice $'\n'"${prefix}Please use §8• §e/broadcast <message>§8."
    check "$host no permission" sees bob "${prefix}You have §cno§7 permissions for this command§8."
    check "$host unpermitted text sent" nobody_sees secret
    if [ $host = bungee ]; then
        check "bungee /bc" sees bob $'\n'"${prefix}Again §aall "$'\n'
        check "bungee console" sees console '§c! §8> §7You only can use this command as a player'
    else
        check "spigot console's broadcast sent" nobody_sees quiet
    fi
done

echo "$passed passed, $failed failed"
[ $failed = 0 ]
