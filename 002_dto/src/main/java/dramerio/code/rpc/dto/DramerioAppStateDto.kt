package dramerio.code.rpc.dto
